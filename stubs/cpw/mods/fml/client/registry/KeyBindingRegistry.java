// Stand-in for FML's KeyBindingRegistry: key handlers, and a host method that presses or releases a key.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import cpw.mods.fml.common.TickType;

import net.minecraft.client.settings.KeyBinding;

public class KeyBindingRegistry {
	public static final List<KeyHandler> handlers = new ArrayList<>();

	public static void registerKeyBinding(KeyHandler handler) { handlers.add(handler); }

	/** Host: the key goes down or up, and each handler that binds it hears so. */
	public static void setKey(int keyCode, boolean down) {
		for (KeyHandler h : handlers) {
			for (KeyBinding kb : h.keyBindings) {
				if (kb.field_74512_d != keyCode) continue;
				if (down) h.keyDown(h.ticks(), kb, true, false);
				else h.keyUp(h.ticks(), kb, true);
			}
		}
	}

	public static abstract class KeyHandler {
		protected final KeyBinding[] keyBindings;

		/**
		 * The repeatings flags are ignored here; in FML, a true flag makes keyDown fire again each
		 * tick while the key is held.
		 */
		public KeyHandler(KeyBinding[] keyBindings, boolean[] repeatings) {
			this.keyBindings = keyBindings;
		}

		public abstract String getLabel();

		public abstract void keyDown(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd, boolean isRepeat);

		public abstract void keyUp(EnumSet<TickType> types, KeyBinding kb, boolean tickEnd);

		public abstract EnumSet<TickType> ticks();
	}
}
