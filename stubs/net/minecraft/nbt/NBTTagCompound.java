// Stand-in for Minecraft 1.6's NBTTagCompound: the mod saves nothing, so it stays empty.
package net.minecraft.nbt;

public class NBTTagCompound {
}
