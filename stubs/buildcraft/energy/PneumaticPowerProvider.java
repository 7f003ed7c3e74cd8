// Stand-in for BuildCraft's power provider of machines that engines feed.
package buildcraft.energy;

import buildcraft.api.PowerProvider;

public class PneumaticPowerProvider extends PowerProvider {
}
