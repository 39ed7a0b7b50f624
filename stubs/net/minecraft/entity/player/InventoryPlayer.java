// Stand-in for Minecraft 1.6's InventoryPlayer: 36 slots.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36];

	/** Puts the stack in a free slot; false when none is free. */
	public boolean func_70441_a(ItemStack stack) {
		// Merges nothing into matching stacks, which Minecraft tries first.
		for (int i = 0; i < field_70462_a.length; i++) {
			if (field_70462_a[i] == null) {
				field_70462_a[i] = stack;
				return true;
			}
		}
		return false;
	}
}
