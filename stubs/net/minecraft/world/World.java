// Stand-in for Minecraft 1.6's World: blocks by position, the entities in it and a plain tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	private final Map<List<Integer>, Block> blocks = new HashMap<>();

	public World(boolean isRemote) { field_72995_K = isRemote; }

	public void setBlock(int x, int y, int z, Block block) { blocks.put(Arrays.asList(x, y, z), block); }

	public Block getBlock(int x, int y, int z) { return blocks.get(Arrays.asList(x, y, z)); }

	/** The material of the block there; null for air. */
	public Material func_72803_f(int x, int y, int z) {
		Block block = getBlock(x, y, z);
		return block == null ? null : block.field_72018_cp;
	}

	/** The collision boxes of all blocks that have one. */
	public List<AxisAlignedBB> blockBoxes() {
		List<AxisAlignedBB> boxes = new ArrayList<>();
		for (Map.Entry<List<Integer>, Block> e : blocks.entrySet()) {
			List<Integer> p = e.getKey();
			AxisAlignedBB box = e.getValue().func_71872_e(this, p.get(0), p.get(1), p.get(2));
			if (box != null) boxes.add(box);
		}
		return boxes;
	}

	public boolean func_72838_d(Entity entity) { return entities.add(entity); }

	/** The entities whose box meets box, except the one given. */
	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : entities) if (e != except && e.field_70121_D.func_72326_a(box)) list.add(e);
		return list;
	}

	/**
	 * Plays nothing here.
	 */
	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {}

	/** Updates each live entity that rides nothing, puts riders on their mounts, lets players touch entities, then drops the dead. */
	public void tick() {
		// Riders get no func_70071_h_ call here, while Minecraft updates them through updateRidden
		// each tick.
		for (Entity e : new ArrayList<Entity>(entities)) if (!e.field_70128_L && e.field_70154_o == null) e.func_70071_h_();
		for (Entity e : entities) {
			Entity m = e.field_70154_o;
			if (m != null && m.field_70128_L) e.field_70154_o = m.field_70153_n = null;
			else if (m != null) e.func_70107_b(m.field_70165_t, m.field_70163_u + m.func_70042_X(), m.field_70161_v);
		}
		for (Entity p : new ArrayList<Entity>(entities)) {
			if (!(p instanceof EntityPlayer)) continue;
			// Uses the player's box as it is, while Minecraft grows it by 1, 0.5 and 1 before
			// calling func_70100_b_.
			for (Entity e : func_72839_b(p, p.field_70121_D)) e.func_70100_b_((EntityPlayer) p);
		}
		entities.removeIf(e -> e.field_70128_L);
	}
}
