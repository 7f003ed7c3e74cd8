// Stand-in for BuildCraft's six sides, each with its step along x, y and z.
package buildcraft.api;

public enum Orientations {
	YNeg(0, -1, 0), YPos(0, 1, 0), ZNeg(0, 0, -1), ZPos(0, 0, 1), XNeg(-1, 0, 0), XPos(1, 0, 0);

	final int dx, dy, dz;

	Orientations(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}
}
