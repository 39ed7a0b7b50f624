// Stand-in for Minecraft 1.6's KeyBinding: its key code.
package net.minecraft.client.settings;

public class KeyBinding {
	public final int field_74512_d;

	public KeyBinding(String description, int keyCode) {
		field_74512_d = keyCode;
	}
}
