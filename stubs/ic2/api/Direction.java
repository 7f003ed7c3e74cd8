// Stand-in for IC2's six sides, from which energy reaches a sink.
package ic2.api;

public enum Direction {
	XN, XP, YN, YP, ZN, ZP
}
