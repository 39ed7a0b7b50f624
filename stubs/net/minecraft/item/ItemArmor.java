// Stand-in for Minecraft 1.6's ItemArmor: field_77881_a is the armour type (0 helmet, 1 chest).
package net.minecraft.item;

public class ItemArmor extends Item {
	public final int field_77881_a;

	public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType) {
		super(id);
		// Max damage stays 0, while Minecraft sets it from the material.
		field_77881_a = armorType;
	}
}
