// Stand-in for Minecraft 1.6's MathHelper.
package net.minecraft.util;

public class MathHelper {
	/** Wraps degrees into [-180, 180). */
	public static double func_76138_g(double a) {
		a %= 360.0D;
		if (a >= 180.0D) a -= 360.0D;
		if (a < -180.0D) a += 360.0D;
		return a;
	}

	/**
	 * Exact Math.sin, where Minecraft reads a 65536-entry lookup table.
	 */
	public static float func_76126_a(float a) { return (float) Math.sin(a); }

	public static float func_76134_b(float a) { return (float) Math.cos(a); }

	public static int func_76128_c(double a) { return (int) Math.floor(a); }
}
