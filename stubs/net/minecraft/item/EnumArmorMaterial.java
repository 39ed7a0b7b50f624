// Stand-in for Minecraft 1.6's EnumArmorMaterial.
package net.minecraft.item;

public enum EnumArmorMaterial {
	DIAMOND
}
