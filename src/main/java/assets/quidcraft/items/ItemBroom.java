/*
 * Broom item in the Quidditch tab. Using it on a block spends one and, on the server, places a
 * broom entity above that block.
 */
package assets.quidcraft.items;

import assets.quidcraft.Quidcraft;
import assets.quidcraft.entities.EntityBroom;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBroom extends Item {
	
	public ItemBroom(int id)
    {
    	super(id);
    	// The tab index is read here, so it must already be set; an index past the tab array
    	// throws.
    	this.func_77637_a(CreativeTabs.field_78032_a[Quidcraft.proxy.tabQuidditch]);
    }
	
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
		// As with the balls, the count drops on both sides. Only the server spawns the broom, on
		// top of the block that was used.
		--itemstack.field_77994_a;
		if (!world.field_72995_K)
        {
			// For block (3, 4, 5) the broom is placed at (3.5, 5.0, 5.5), the centre of the
			// block's top face.
			world.func_72838_d(new EntityBroom(world, x + 0.5D, y + 1.0D, z + 0.5D));
        }
        return true;
    }
	
}
