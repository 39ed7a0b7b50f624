// Stand-in for Minecraft 1.6's Material: the two kinds the mod names.
package net.minecraft.block.material;

public class Material {
	public static final Material field_76245_d = new Material();
	public static final Material field_76237_B = new Material();
}
