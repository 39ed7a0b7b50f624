/*
 * Sets up the mod in two phases. Pre-init lets the side's proxy prepare first, then creates the
 * Quidditch creative tab, then builds every item and the flag block from the static IDs below.
 * Init registers the flag and the four entities, then asks the proxy for renderers. The proxy's
 * tab index is shared state that item and block constructors read, so it must be set before any of
 * them run. CHANNEL links the client key handler to the server packet handler.
 */
package assets.quidcraft;

import assets.quidcraft.blocks.BlockFlag;
import assets.quidcraft.entities.EntityBludger;
import assets.quidcraft.entities.EntityBroom;
import assets.quidcraft.entities.EntityQuaffle;
import assets.quidcraft.entities.EntitySnitch;
import assets.quidcraft.items.ItemBludger;
import assets.quidcraft.items.ItemBroom;
import assets.quidcraft.items.ItemHeadband;
import assets.quidcraft.items.ItemJersey;
import assets.quidcraft.items.ItemQuaffle;
import assets.quidcraft.items.ItemSnitch;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

@Mod(modid = "quidcraft")
@NetworkMod(channels = {Quidcraft.CHANNEL}, packetHandler = QuidcraftPacketHandler.class)
public class Quidcraft {

	/** Carries a rider's up and down keys from the client to the server. */
	public static final String CHANNEL = "quidcraft";

	// The loader fills this for the running side before pre-init, and pre-init calls it first.
	@SidedProxy(clientSide = "assets.quidcraft.QuidcraftClientProxy", serverSide = "assets.quidcraft.QuidcraftCommonProxy")
	public static QuidcraftCommonProxy proxy;

	// Item IDs, to which the game adds 256. Headband i and jersey i take their base ID + i.
	public static int Snitch_ID = 4000;
	public static int Bludger_ID = 4001;
	public static int Quaffle_ID = 4002;
	public static int Broom_ID = 4003;
	// Headband 3 is built with 5003, so it lands at 5259 in the game's item table. The colour
	// ranges stay clear of one another only while there are fewer than 1000 colours.
	public static int Headband_ID = 5000;
	public static int Jersey_ID = 6000;
	public static int Flag_ID = 3000;

	public static Item Snitch;
	public static Item Bludger;
	public static Item Quaffle;
	public static Item Broom;
	// The item arrays below take their lengths from these lists, so adding a name here adds a
	// piece. The tests expect a texture named after each entry.
	public static String[] headbandNames = {"Red", "Blue", "Green", "Yellow"};
	public static String[] jerseyNames = {"Red", "Blue", "Green", "Yellow"};
	public static Item[] Headband = new Item[headbandNames.length];
	public static Item[] Jersey = new Item[jerseyNames.length];
	public static Block Flag;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		proxy.preInit();
		// Items and the flag read the tab index when built, so it is set first.
		proxy.tabQuidditch = new QuidcraftCreativeTab("Quidditch").func_78021_a();
		Snitch = new ItemSnitch(Snitch_ID);
		Bludger = new ItemBludger(Bludger_ID);
		Quaffle = new ItemQuaffle(Quaffle_ID);
		Broom = new ItemBroom(Broom_ID);
		for (int i = 0; i < Headband.length; i++) {
			Headband[i] = new ItemHeadband(Headband_ID + i);
		}
		for (int i = 0; i < Jersey.length; i++) {
			Jersey[i] = new ItemJersey(Jersey_ID + i);
		}
		Flag = new BlockFlag(Flag_ID);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		GameRegistry.registerBlock(Flag, "Flag");
		// The numbers 0 to 3 are ids within this mod and must differ. The broom is tracked to 80
		// blocks with updates every 3 ticks, the balls to 64 blocks every 5 ticks, and all of them
		// send velocity.
		EntityRegistry.registerModEntity(EntityBroom.class, "Broom", 0, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityQuaffle.class, "Quaffle", 1, this, 64, 5, true);
		EntityRegistry.registerModEntity(EntityBludger.class, "Bludger", 2, this, 64, 5, true);
		EntityRegistry.registerModEntity(EntitySnitch.class, "Snitch", 3, this, 64, 5, true);
		proxy.registerRenderThings();
	}
}
