// Stand-in for BuildCraft's power provider: it stores the energy a machine receives and makes the machine work on it.
package buildcraft.api;

public abstract class PowerProvider {

	public int minEnergyReceived, maxEnergyReceived;
	private int minActivationEnergy, maxEnergyStored, energyStored;

	public void configure(int latency, int minEnergyReceived, int maxEnergyReceived, int minActivationEnergy, int maxEnergyStored) {
		this.minEnergyReceived = minEnergyReceived;
		this.maxEnergyReceived = maxEnergyReceived;
		this.minActivationEnergy = minActivationEnergy;
		this.maxEnergyStored = maxEnergyStored;
	}

	public void receiveEnergy(int quantity) {
		energyStored = Math.min(energyStored + quantity, maxEnergyStored);
	}

	public int useEnergy(int min, int max, boolean doUse) {
		if (energyStored < min)
			return 0;
		int used = Math.min(energyStored, max);
		if (doUse)
			energyStored -= used;
		return used;
	}

	public void update(IPowerReceptor receptor) {
		if (energyStored >= minActivationEnergy)
			receptor.doWork();
	}
}
