package DorbeRo;

/**
 * Four times the Small engine's energy and output; takes tier 2 input.
 */
public class LargeElectricEngine extends SmallElectricEngine {

	public LargeElectricEngine(TileEntityElectricEngine tile) {
		super(tile);
		// Engine energy 4000, extraction 400 a call. The IC2 buffer is 3000 and input is 128.
		this.maxEnergy = 4000;
		this.maxEnergyExtracted = 400;
		this.ICmaxEnergy = 3000;
		this.ICmaxInput = 128;
	}
}
