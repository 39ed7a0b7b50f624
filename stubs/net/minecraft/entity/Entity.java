// Stand-in for Minecraft 1.6's Entity: position, motion, riding and a plain move with block collision.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public DataWatcher field_70180_af = new DataWatcher();
	public Random field_70146_Z = new Random();
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70129_M;
	public AxisAlignedBB field_70121_D;
	public boolean field_70122_E, field_70123_F, field_70128_L, field_70156_m;
	public Entity field_70153_n, field_70154_o;
	public boolean invulnerable;

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0.0D, 0.0D, 0.0D);
		func_70088_a();
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** Sets the position; the box's bottom lies field_70129_M below it. */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double w = field_70130_N / 2.0F, b = y - field_70129_M;
		field_70121_D = new AxisAlignedBB(x - w, b, z - w, x + w, b + field_70131_O, z + w);
	}

	protected void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	/** Moves y, then x, then z, each stopped by the boxes of the world's blocks; a clipped component of the motion becomes 0. */
	public void func_70091_d(double dx, double dy, double dz) {
		double[] want = {dx, dy, dz}, d = {dx, dy, dz};
		// Only blocks stop the move, while Minecraft also stops it at other entities' func_70046_E
		// and func_70114_g boxes.
		List<AxisAlignedBB> boxes = field_70170_p.blockBoxes();
		for (int a : new int[] {1, 0, 2}) {
			for (AxisAlignedBB b : boxes) d[a] = field_70121_D.clip(b, a, d[a]);
			double[] step = new double[3];
			step[a] = d[a];
			field_70121_D = field_70121_D.move(step);
		}
		if (d[0] != want[0]) field_70159_w = 0.0D;
		if (d[1] != want[1]) field_70181_x = 0.0D;
		if (d[2] != want[2]) field_70179_y = 0.0D;
		// Minecraft's move also steps up ledges and passes the fall to func_70064_a, and this stub
		// does neither.
		field_70122_E = d[1] != want[1] && dy < 0.0D;
		field_70123_F = d[0] != want[0] || d[2] != want[2];
		field_70165_t = (field_70121_D.lo[0] + field_70121_D.hi[0]) / 2.0D;
		field_70163_u = field_70121_D.lo[1] + field_70129_M;
		field_70161_v = (field_70121_D.lo[2] + field_70121_D.hi[2]) / 2.0D;
	}

	public void func_70106_y() { field_70128_L = true; }

	public EntityItem func_70054_a(int itemId, int count, float dy) {
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + dy, field_70161_v, new ItemStack(itemId, count, 0));
		field_70170_p.func_72838_d(item);
		return item;
	}

	/** Gets on the entity, or off it when already riding it. */
	public void func_70078_a(Entity mount) {
		Entity old = field_70154_o;
		if (old != null) old.field_70153_n = null;
		field_70154_o = old == mount ? null : mount;
		if (field_70154_o != null) mount.field_70153_n = this;
	}

	protected void func_70018_K() {}

	public boolean func_85032_ar() { return invulnerable; }

	public boolean func_70097_a(DamageSource source, float damage) { return false; }

	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
	}

	public void func_70016_h(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	public boolean func_130002_c(EntityPlayer player) { return false; }

	public void func_70100_b_(EntityPlayer player) {}

	/**
	 * Empty here, so field_70169_q, field_70167_r and field_70166_s never follow the position as
	 * they do in Minecraft.
	 */
	public void func_70071_h_() {}

	public double func_70042_X() { return field_70131_O * 0.75D; }

	protected void func_70064_a(double distance, boolean onGround) {}

	protected boolean func_70041_e_() { return true; }

	public boolean func_70067_L() { return false; }

	public AxisAlignedBB func_70114_g(Entity entity) { return null; }

	public AxisAlignedBB func_70046_E() { return null; }

	public boolean func_70104_M() { return false; }

	/** Pushes the two entities apart horizontally. */
	public void func_70108_f(Entity other) {
		// Unlike Minecraft, a rider and its mount are pushed apart too, and within one block the
		// push stays 0.05 instead of shrinking.
		double dx = other.field_70165_t - field_70165_t, dz = other.field_70161_v - field_70161_v;
		double d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d < 0.01D) return;
		dx = dx / d * 0.05D;
		dz = dz / d * 0.05D;
		field_70159_w -= dx;
		field_70179_y -= dz;
		other.field_70159_w += dx;
		other.field_70179_y += dz;
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);
}
