// Stand-in for BuildCraft's power framework: it makes the machines' power providers.
package buildcraft.api;

import buildcraft.energy.PneumaticPowerProvider;

public class PowerFramework {

	public static PowerFramework currentFramework = new PowerFramework();

	public PowerProvider createPowerProvider() {
		return new PneumaticPowerProvider();
	}
}
