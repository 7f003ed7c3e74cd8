package DorbeRo;

/**
 * Twice the Small engine's energy and output.
 */
public class MediumElectricEngine extends SmallElectricEngine {

	public MediumElectricEngine(TileEntityElectricEngine tile) {
		super(tile);
		// ICmaxInput is not set here, so it stays at the Small engine's value.
		this.maxEnergy = 2000;
		this.maxEnergyExtracted = 200;
		this.ICmaxEnergy = 1500;
	}
}
