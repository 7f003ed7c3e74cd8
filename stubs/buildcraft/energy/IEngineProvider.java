// Stand-in for BuildCraft's engine provider: a tile that holds an engine.
package buildcraft.energy;

public interface IEngineProvider {

	Engine getEngine();
}
