// Stand-in for BuildCraft's position: a point and a side it moves towards.
package buildcraft.api;

public class Position {

	public double x, y, z;
	public Orientations orientation;

	public Position(double x, double y, double z, Orientations orientation) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.orientation = orientation;
	}

	public void moveForwards(double step) {
		x += orientation.dx * step;
		y += orientation.dy * step;
		z += orientation.dz * step;
	}
}
