// Stand-in for Minecraft 1.6's AxisAlignedBB: a box with the plain overlap and clipping a move needs.
package net.minecraft.util;

public class AxisAlignedBB {
	public final double[] lo, hi;

	public AxisAlignedBB(double x0, double y0, double z0, double x1, double y1, double z1) {
		lo = new double[] {x0, y0, z0};
		hi = new double[] {x1, y1, z1};
	}

	/** A copy grown by x, y and z on each side. */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(lo[0] - x, lo[1] - y, lo[2] - z, hi[0] + x, hi[1] + y, hi[2] + z);
	}

	public AxisAlignedBB move(double[] d) {
		return new AxisAlignedBB(lo[0] + d[0], lo[1] + d[1], lo[2] + d[2], hi[0] + d[0], hi[1] + d[1], hi[2] + d[2]);
	}

	/** True when the two boxes share a volume; touching faces don't count. */
	public boolean func_72326_a(AxisAlignedBB b) {
		return overlaps(b, 0) && overlaps(b, 1) && overlaps(b, 2);
	}

	private boolean overlaps(AxisAlignedBB b, int a) {
		// Uses a 1.0E-7 margin, where Minecraft compares the bounds strictly.
		return lo[a] < b.hi[a] - 1.0E-7D && hi[a] > b.lo[a] + 1.0E-7D;
	}

	/** The move d along axis a, shortened so that this box stops at b's face. */
	public double clip(AxisAlignedBB b, int a, double d) {
		if (!overlaps(b, (a + 1) % 3) || !overlaps(b, (a + 2) % 3)) return d;
		if (d > 0 && hi[a] <= b.lo[a] + 1.0E-7D) return Math.min(d, b.lo[a] - hi[a]);
		if (d < 0 && lo[a] >= b.hi[a] - 1.0E-7D) return Math.max(d, b.hi[a] - lo[a]);
		return d;
	}
}
