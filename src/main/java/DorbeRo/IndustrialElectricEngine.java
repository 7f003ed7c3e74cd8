package DorbeRo;

/**
 * Eight times the Small engine's energy and output; takes tier 3 input.
 */
public class IndustrialElectricEngine extends SmallElectricEngine {

	public IndustrialElectricEngine(TileEntityElectricEngine tile) {
		super(tile);
		// Engine energy 8000, extraction 800 a call. The IC2 buffer is 6000 and input is 512.
		this.maxEnergy = 8000;
		this.maxEnergyExtracted = 800;
		this.ICmaxEnergy = 6000;
		this.ICmaxInput = 512;
	}
}
