package net.minecraft.server;

import DorbeRo.BlockElectricEngine;
import DorbeRo.BlockOilMaterializer;
import DorbeRo.TileEntityElectricEngine;
import DorbeRo.TileEntityOilMaterializer;

/**
 * The mod class the host loads: it registers the electric engine and oil materializer blocks and
 * their tiles.
 */
public class mod_BCIC2Crossover extends BaseMod {

	/** Each oil materializer step makes ratio * 10 oil. */
	public static int OilMaterializerConversionRatio = 5;

	@Override
	public void load() {
		// Block ids 180 and 181 are fixed. No other block registered with the host may use them.
		ModLoader.registerBlock(new BlockElectricEngine(180));
		ModLoader.registerBlock(new BlockOilMaterializer(181));
		// These names key the saved tiles, so renaming them stops saved engines and materializers
		// from loading.
		ModLoader.registerTileEntity(TileEntityElectricEngine.class, "ElectricEngine");
		ModLoader.registerTileEntity(TileEntityOilMaterializer.class, "OilMaterializer");
	}
}
