// Stand-in for Minecraft 1.6's ItemStack: an item ID, a count and a damage.
package net.minecraft.item;

public class ItemStack {
	public int field_77993_c, field_77994_a;
	private final int damage;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this(item.field_77779_bT, count, 0); }

	public ItemStack(int id, int count, int damage) {
		field_77993_c = id;
		field_77994_a = count;
		this.damage = damage;
	}

	public int func_77960_j() { return damage; }
}
