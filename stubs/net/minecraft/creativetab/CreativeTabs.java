// Stand-in for Minecraft 1.6's CreativeTabs: every new tab joins field_78032_a at the next index.
package net.minecraft.creativetab;

import java.util.Arrays;

public abstract class CreativeTabs {
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
	private final int index;
	private final String label;

	public CreativeTabs(String label) {
		index = field_78032_a.length;
		field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
		field_78032_a[index] = this;
		this.label = label;
	}

	public int func_78021_a() { return index; }

	public String func_78013_b() { return label; }

	/**
	 * Returns the bare label, where Minecraft prefixes it with itemGroup.
	 */
	public String func_78024_c() { return label; }

	public abstract int func_78012_e();
}
