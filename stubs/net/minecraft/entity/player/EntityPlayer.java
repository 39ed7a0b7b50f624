// Stand-in for Minecraft 1.6's EntityPlayer: capabilities and an inventory.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Entity setup and NBT loading and saving have empty bodies in this stub, while Minecraft's player
 * stores its inventory in the tag.
 */
public class EntityPlayer extends EntityLivingBase implements Player {
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public InventoryPlayer field_71071_by = new InventoryPlayer();

	public EntityPlayer(World world) { super(world); }

	public void func_71001_a(Entity entity, int count) {}

	protected void func_70088_a() {}

	protected void func_70037_a(NBTTagCompound tag) {}

	protected void func_70014_b(NBTTagCompound tag) {}
}
