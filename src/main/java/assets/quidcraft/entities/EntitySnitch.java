/*
 * Makes a snitch a quaffle with zero gravity and the Snitch as its pickup item. In the tests its
 * vertical speed stays at 0, where a quaffle's reaches -0.04 in two ticks.
 */
package assets.quidcraft.entities;

import assets.quidcraft.Quidcraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Thrown snitch. It flies as the quaffle does but without gravity, and a player picks it up as a
 * Snitch.
 */
public class EntitySnitch extends EntityQuaffle {

	public EntitySnitch(World world) {
		super(world);
	}

	public EntitySnitch(World world, EntityPlayer player) {
		super(world, player);
	}

	@Override
	protected double getGravity() {
		return 0.0D;
	}

	@Override
	protected Item getBallItem() {
		return Quidcraft.Snitch;
	}
}
