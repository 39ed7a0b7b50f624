// Stand-in for Minecraft 1.6's Packet250CustomPayload: a channel and its data.
package net.minecraft.network.packet;

public class Packet250CustomPayload {
	public String field_73630_a;
	public byte[] field_73629_c;

	public Packet250CustomPayload(String channel, byte[] data) {
		// Sets no length and allows any size, unlike Minecraft.
		field_73630_a = channel;
		field_73629_c = data;
	}
}
