// Stand-in for FML's loader: makes a mod for one side and runs its pre-init and init; main lists what it registered.
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class Loader {
	/** Sets the @SidedProxy fields for the side, registers the @NetworkMod handler, then calls the @Mod.EventHandler methods: pre-init, then init. */
	public static Object load(Class<?> modClass, Side side) throws Exception {
		for (Field f : modClass.getFields()) {
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null) f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
		}
		NetworkMod network = modClass.getAnnotation(NetworkMod.class);
		if (network != null) for (String channel : network.channels()) PacketDispatcher.handlers.put(channel, network.packetHandler().getDeclaredConstructor().newInstance());
		// Each call builds a new mod and proxy and reruns both phases, whereas FML loads each mod
		// once per game.
		Object mod = modClass.getDeclaredConstructor().newInstance();
		for (Class<?> event : new Class<?>[] {FMLPreInitializationEvent.class, FMLInitializationEvent.class}) {
			for (Method m : modClass.getMethods()) {
				// Each event is made with its no-argument constructor, so it carries nothing;
				// FML's pre-init event supplies the mod's configuration file and source.
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event) m.invoke(mod, event.getDeclaredConstructor().newInstance());
			}
		}
		return mod;
	}

	public static void main(String[] args) throws Exception {
		Side side = args.length > 0 && args[0].equals("server") ? Side.SERVER : Side.CLIENT;
		Class<?> modClass = Class.forName("assets.quidcraft.Quidcraft");
		load(modClass, side);
		System.out.println("mod " + modClass.getAnnotation(Mod.class).modid() + " on the " + side + " side");
		for (Field f : modClass.getFields()) if (f.isAnnotationPresent(SidedProxy.class)) System.out.println("proxy " + f.get(null).getClass().getName());
		for (CreativeTabs tab : CreativeTabs.field_78032_a) System.out.println("tab " + tab.func_78021_a() + " \"" + tab.func_78024_c() + "\", icon item " + tab.func_78012_e());
		for (Item item : Item.field_77698_e) if (item != null) System.out.println("item " + item.field_77779_bT + " " + item.getClass().getSimpleName());
		for (Map.Entry<String, Block> e : GameRegistry.blocks.entrySet()) System.out.println("block " + e.getValue().field_71990_ca + " " + e.getKey());
		for (EntityRegistry.ModEntity e : EntityRegistry.entities.values()) System.out.println("entity " + e.id() + " " + e.name());
	}
}
