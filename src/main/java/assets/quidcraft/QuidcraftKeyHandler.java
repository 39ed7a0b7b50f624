/*
 * Turns broom key presses into flags on the ridden broom. Both keyDown and keyUp go through
 * setKey. setKey sets the matching flag on the client's broom, then sends both flags in one
 * two-byte packet on the mod channel, and QuidcraftPacketHandler copies them onto the server's
 * broom. The client proxy registers this handler at pre-init.
 */
package assets.quidcraft;

import assets.quidcraft.entities.EntityBroom;

import cpw.mods.fml.client.registry.KeyBindingRegistry.KeyHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.EnumSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.packet.Packet250CustomPayload;

import org.lwjgl.input.Keyboard;

/**
 * Up (Space) and down (X) set the flags of the broom the player rides, here and, through the
 * mod's channel, on the server.
 */
@SideOnly(Side.CLIENT)
public class QuidcraftKeyHandler extends KeyHandler {

	/**
	 * These are static so that setKey can tell them apart by identity; any binding other than up
	 * counts as down.
	 */
	static KeyBinding up = new KeyBinding("Broom up", Keyboard.KEY_SPACE);
	static KeyBinding down = new KeyBinding("Broom down", Keyboard.KEY_X);

	public QuidcraftKeyHandler() {
		super(new KeyBinding[] {up, down}, new boolean[] {false, false});
	}

	public String getLabel() {return "Quidcraft keys";}

	public void keyDown(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd, boolean isRepeat) {setKey(kb, true);}

	public void keyUp(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd) {setKey(kb, false);}

	public EnumSet<TickType> ticks() {return EnumSet.of(TickType.CLIENT);}

	private void setKey(KeyBinding kb, boolean isDown) {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// A player riding nothing sends nothing.
		if (player == null || !(player.field_70154_o instanceof EntityBroom)) {
			return;
		}
		EntityBroom broom = (EntityBroom) player.field_70154_o;
		if (kb == up) {
			broom.isGoingUp = isDown;
		}
		else {
			broom.isGoingDown = isDown;
		}
		// Both flags go out every time, so the server always gets the full state: releasing Space
		// while holding X sends {0, 1}.
		byte[] data = {(byte) (broom.isGoingUp ? 1 : 0), (byte) (broom.isGoingDown ? 1 : 0)};
		PacketDispatcher.sendPacketToServer(new Packet250CustomPayload(Quidcraft.CHANNEL, data));
	}

}
