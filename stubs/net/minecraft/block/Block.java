// Stand-in for Minecraft 1.6's Block: an ID, a material and the defaults the mod overrides.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Block {
	public static final Block[] field_71973_m = new Block[4096];
	public final int field_71990_ca;
	public final Material field_72018_cp;

	public Block(int id, Material material) {
		field_71990_ca = id;
		field_72018_cp = material;
		// Overwrites a taken slot, where Minecraft throws IllegalArgumentException.
		field_71973_m[id] = this;
	}

	public Block func_71849_a(CreativeTabs tab) {
		// Ignores the tab, which Minecraft stores.
		return this;
	}

	public boolean func_71926_d() { return true; }

	public boolean func_71886_c() { return true; }

	public int func_71857_b() { return 0; }

	public AxisAlignedBB func_71872_e(World world, int x, int y, int z) {
		return new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
	}

	public void func_71898_d(World world, int x, int y, int z, int meta) {}
}
