// Stand-in for BuildCraft's engine: energy within its limits, its stage, its stroke, and what each kind answers.
package buildcraft.energy;

import buildcraft.api.Orientations;

public abstract class Engine {

	public enum EnergyStage {
		Blue, Green, Yellow, Red
	}

	public Orientations orientation;
	public float progress;
	public int energy, maxEnergy, maxEnergyExtracted;

	public EnergyStage getEnergyStage() {
		return EnergyStage.values()[Math.min(3, energy * 4 / maxEnergy)];
	}

	public void addEnergy(int addition) {
		energy = Math.min(energy + addition, maxEnergy);
	}

	public int extractEnergy(int min, int max, boolean doExtract) {
		if (energy < min)
			return 0;
		int extracted = Math.min(energy, Math.min(max, maxEnergyExtracted));
		if (doExtract)
			energy -= extracted;
		return extracted;
	}

	public void update() {
	}

	public abstract String getTextureFile();

	public abstract int maxEnergyReceived();

	public abstract float getPistonSpeed();

	public abstract void burn();

	public abstract int getScaledBurnTime(int i);

	public abstract int fill(Orientations from, int quantity, int id, boolean doFill);

	public abstract int empty(int quantity, boolean doEmpty);

	public abstract int getLiquidQuantity();

	public abstract int getCapacity();

	public abstract int getLiquidId();
}
