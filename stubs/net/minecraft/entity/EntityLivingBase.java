// Stand-in for Minecraft 1.6's EntityLivingBase: movement input and eye height.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public float field_70702_br, field_70701_bs;

	public EntityLivingBase(World world) { super(world); }

	public float func_70047_e() { return field_70131_O * 0.85F; }

	public boolean func_70104_M() { return !field_70128_L; }
}
