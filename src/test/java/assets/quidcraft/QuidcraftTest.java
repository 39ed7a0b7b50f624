/*
 * Loads the mod through Loader and checks what it registers on each side, the flag block's
 * collision and drops, and the headband and jersey items. Quidcraft's items and proxy are static,
 * so every reload here replaces what later tests read.
 */
package assets.quidcraft;

import static org.junit.Assert.*;

import assets.quidcraft.blocks.BlockFlag;
import assets.quidcraft.entities.EntityBludger;
import assets.quidcraft.entities.EntityBroom;
import assets.quidcraft.entities.EntityQuaffle;
import assets.quidcraft.entities.EntitySnitch;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Set;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class QuidcraftTest {

	@BeforeClass
	public static void load() throws Exception {
		// This client load serves the tests that do not reload.
		Loader.load(Quidcraft.class, Side.CLIENT);
	}

	@Test
	public void loadsOnEachSide() throws Exception {
		for (Side side : Side.values()) {
			// The entity registry keeps entries across loads, so it is emptied to compare against
			// exactly four. The key handler list is not emptied, so its size is compared before
			// and after.
			EntityRegistry.entities.clear();
			int keyHandlers = KeyBindingRegistry.handlers.size();
			Loader.load(Quidcraft.class, side);
			assertSame(side == Side.CLIENT ? QuidcraftClientProxy.class : QuidcraftCommonProxy.class, Quidcraft.proxy.getClass());
			assertEquals(side == Side.CLIENT ? keyHandlers + 1 : keyHandlers, KeyBindingRegistry.handlers.size());
			// Jersey 2 is built with 6002, and 6002 + 256 puts it at index 6258, which is
			// Jersey_ID + 258.
			assertSame(Quidcraft.Jersey[2], Item.field_77698_e[Quidcraft.Jersey_ID + 258]);
			assertSame(Quidcraft.Headband[3], Item.field_77698_e[Quidcraft.Headband_ID + 259]);
			assertEquals(Quidcraft.Broom_ID + 256, Quidcraft.Broom.field_77779_bT);
			assertEquals(Set.of(EntityBroom.class, EntityQuaffle.class, EntityBludger.class, EntitySnitch.class), EntityRegistry.entities.keySet());
			CreativeTabs tab = CreativeTabs.field_78032_a[Quidcraft.proxy.tabQuidditch];
			assertEquals("Quidditch", tab.func_78024_c());
			assertEquals(Quidcraft.Snitch.field_77779_bT, tab.func_78012_e());
		}
	}

	@Test
	public void flagLetsEntitiesThroughAndAddsNoDropOfItsOwn() throws Exception {
		Loader.load(Quidcraft.class, Side.SERVER);
		World world = new World(false);
		world.setBlock(0, 0, 0, Quidcraft.Flag);
		EntityItem walker = new EntityItem(world, -0.5D, 0.5D, 0.5D, null);
		// The flag fills x 0 to 1. A move of 1.0 from -0.5 ends at 0.5 with no collision, so the
		// flag blocks nothing.
		walker.func_70091_d(1.0D, 0.0D, 0.0D);
		assertEquals(0.5D, walker.field_70165_t, 1.0E-9D);
		assertFalse(walker.field_70123_F);

		Quidcraft.Flag.func_71898_d(world, 0, 0, 0, 0);
		assertEquals(0, world.entities.size());
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void flagWithATabIndexOutOfRangeThrows() throws Exception {
		Loader.load(Quidcraft.class, Side.SERVER);
		// One past the last tab.
		Quidcraft.proxy.tabQuidditch = CreativeTabs.field_78032_a.length;
		new BlockFlag(Quidcraft.Flag_ID);
	}

	@Test
	public void eachPieceIsArmourWithItsOwnShippedTexture() {
		for (int i = 0; i < 4; i++) {
			// Headbands are checked as armour type 0 and jerseys as type 1, each against the
			// texture named for its colour.
			wear(Quidcraft.Headband[i], 0, "headband" + Quidcraft.headbandNames[i]);
			wear(Quidcraft.Jersey[i], 1, "jersey" + Quidcraft.jerseyNames[i]);
		}
	}

	void wear(Item item, int armorType, String texture) {
		assertEquals(armorType, ((ItemArmor) item).field_77881_a);
		assertEquals(1000000, item.func_77612_l());
		assertSame(CreativeTabs.field_78032_a[Quidcraft.proxy.tabQuidditch], item.func_77640_w());
		String path = item.getArmorTexture(new ItemStack(item), null, armorType, 0);
		assertEquals("quidcraft:textures/models/" + texture + ".png", path);
		// The game reads domain:path as the resource assets/domain/path.
		assertNotNull(path, getClass().getResource("/assets/" + path.replace(':', '/')));
	}

	@Test
	public void usingOneRefreshesTheStackOnTheServerOnly() {
		for (Item item : new Item[] {Quidcraft.Headband[2], Quidcraft.Jersey[3]}) {
			// A stack of 3 with damage 40, used on a server world, comes back as a new stack of
			// one with damage 0. On a client world the same stack comes back.
			ItemStack worn = new ItemStack(item.field_77779_bT, 3, 40);
			ItemStack fresh = item.func_77659_a(worn, new World(false), null);
			assertNotSame(worn, fresh);
			assertEquals(item.field_77779_bT, fresh.field_77993_c);
			assertEquals(1, fresh.field_77994_a);
			assertEquals(0, fresh.func_77960_j());
			assertSame(worn, item.func_77659_a(worn, new World(true), null));
		}
	}
}
