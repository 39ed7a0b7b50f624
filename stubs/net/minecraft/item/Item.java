// Stand-in for Minecraft 1.6's Item: an item takes ID id + 256 in field_77698_e.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The constructor silently overwrites a taken ID slot in this stub, while Minecraft's Item prints
 * a conflict warning before replacing it.
 */
public class Item {
	public static final Item[] field_77698_e = new Item[32000];
	public static final Item field_77685_T = new Item(24);
	public static final Item field_77669_D = new Item(31);
	public final int field_77779_bT;
	private CreativeTabs tab;
	private int maxDamage;

	public Item(int id) {
		field_77779_bT = 256 + id;
		field_77698_e[field_77779_bT] = this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() { return tab; }

	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l() { return maxDamage; }

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

	public String getArmorTexture(ItemStack stack, Entity entity, int slot, int layer) { return null; }
}
