// Stand-in for FML's PacketDispatcher: hands a client's packet straight to the handler of its channel, as from serverPlayer.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.packet.Packet250CustomPayload;

public class PacketDispatcher {
	public static final Map<String, IPacketHandler> handlers = new HashMap<>();
	/** The server's player for this client, set by the host. */
	public static Player serverPlayer;

	public static void sendPacketToServer(Packet250CustomPayload packet) {
		IPacketHandler handler = handlers.get(packet.field_73630_a);
		// Runs the handler in this process with a null manager; FML sends the packet to the
		// server.
		if (handler != null) handler.onPacketData(null, packet, serverPlayer);
	}
}
