/*
 * Gives a bludger the quaffle's flight and pickup, changing only the item returned on pickup. The
 * one-argument constructor serves the entity registry and the tests' reflection.
 */
package assets.quidcraft.entities;

import assets.quidcraft.Quidcraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Thrown bludger. It flies as the quaffle does, and a player picks it up as a Bludger.
 */
public class EntityBludger extends EntityQuaffle {

	public EntityBludger(World world) {
		super(world);
	}

	public EntityBludger(World world, EntityPlayer player) {
		super(world, player);
	}

	@Override
	protected Item getBallItem() {
		return Quidcraft.Bludger;
	}
}
