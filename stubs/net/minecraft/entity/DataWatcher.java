// Stand-in for Minecraft 1.6's DataWatcher: numbered slots of an entity's synced values.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
	private final Map<Integer, Object> slots = new HashMap<>();

	/**
	 * Duplicate IDs and IDs above 31 are accepted here, while Minecraft throws.
	 */
	public void func_75682_a(int id, Object value) { slots.put(id, value); }

	public void func_75692_b(int id, Object value) { slots.put(id, value); }

	/** A slot read as the wrong type throws. */
	public int func_75679_c(int id) { return (Integer) slots.get(id); }

	public float func_111145_d(int id) { return (Float) slots.get(id); }
}
