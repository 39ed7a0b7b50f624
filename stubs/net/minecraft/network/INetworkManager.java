// Stand-in for Minecraft 1.6's INetworkManager: a connection, unused by the stand-in.
package net.minecraft.network;

public interface INetworkManager {
}
