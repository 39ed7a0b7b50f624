/*
 * Copies the two key flags from each packet onto the sender's broom, overwriting both, so the
 * latest packet always wins.
 */
package assets.quidcraft;

import assets.quidcraft.entities.EntityBroom;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

/**
 * Server side of the broom keys: data byte 0 is up, byte 1 is down, for the broom the sender
 * rides. A sender riding no broom is ignored.
 */
public class QuidcraftPacketHandler implements IPacketHandler {

	/**
	 * Payloads must hold at least two bytes, as the key handler's always do, and the sender is
	 * taken to be a player entity.
	 */
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player) {
		Object mount = ((EntityPlayer) player).field_70154_o;
		if (mount instanceof EntityBroom) {
			((EntityBroom) mount).isGoingUp = packet.field_73629_c[0] != 0;
			((EntityBroom) mount).isGoingDown = packet.field_73629_c[1] != 0;
		}
	}

}
