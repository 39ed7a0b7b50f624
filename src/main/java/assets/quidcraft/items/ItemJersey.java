/*
 * An armor item, built on ItemArmor with the DIAMOND material and a final type argument of 1,
 * whose variant comes from an index derived from the stack's field_77993_c; that one index selects
 * both the Quidcraft.Jersey entry and the jerseyNames texture suffix.
 */
package assets.quidcraft.items;

import assets.quidcraft.Quidcraft;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemJersey extends ItemArmor {
	
	public ItemJersey(int id)
    {
    	super(id, EnumArmorMaterial.DIAMOND, 0, 1);
    	this.func_77656_e(1000000);
    	this.func_77637_a(CreativeTabs.field_78032_a[Quidcraft.proxy.tabQuidditch]);
    }
	
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
		if(!world.field_72995_K) {
			// Example: Jersey_ID 300 and field_77993_c 557 give index 1, so a new stack of
			// Jersey[1] is returned in place of the one passed in.
			itemstack = new ItemStack(Quidcraft.Jersey[itemstack.field_77993_c - Quidcraft.Jersey_ID - 256]);
		}
		return itemstack;
    }
	
	@Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) {
        return "quidcraft:textures/models/jersey" + Quidcraft.jerseyNames[stack.field_77993_c - Quidcraft.Jersey_ID - 256] + ".png";
    }
	
}
