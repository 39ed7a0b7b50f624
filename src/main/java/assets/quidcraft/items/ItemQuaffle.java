/*
 * Quaffle item in the Quidditch tab. Using it on a block does nothing, while its other use spends
 * one on both sides and throws a quaffle on the server.
 */
package assets.quidcraft.items;

import assets.quidcraft.Quidcraft;
import assets.quidcraft.entities.EntityQuaffle;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemQuaffle extends Item {
	
	public ItemQuaffle(int id)
    {
    	super(id);
    	this.func_77637_a(CreativeTabs.field_78032_a[Quidcraft.proxy.tabQuidditch]);
    }
	
	/**
	 * Reports the block use as handled without spending or spawning anything, and the tests expect
	 * no entity from it.
	 */
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return true;
    }
	
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
		// The count drops on both sides, so the client's display stays in step with the server's
		// stack.
		--itemstack.field_77994_a;
		// Only the server spawns the quaffle, so each throw makes exactly one.
		if (!world.field_72995_K)
        {
			world.func_72838_d(new EntityQuaffle(world, entityplayer));
        }
        // The same stack object comes back, one smaller.
        return itemstack;
    }
	
}
