// Stand-in for IC2's platform: this is the server, so it simulates.
package ic2.platform;

public class Platform {

	public static boolean isSimulating() {
		return true;
	}
}
