// Stand-in for IC2's electric item: whether it can give energy, and its tier.
package ic2.api;

public interface IElectricItem {

	boolean canProvideEnergy();

	int getTier();
}
