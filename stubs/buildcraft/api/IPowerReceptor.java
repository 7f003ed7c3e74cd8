// Stand-in for BuildCraft's power receptor: a machine with a power provider that works on the energy it stores.
package buildcraft.api;

public interface IPowerReceptor {

	void setPowerProvider(PowerProvider provider);

	PowerProvider getPowerProvider();

	void doWork();

	int powerRequest();
}
