/*
 * Drives EntityBroom through World ticks on server and client worlds. It covers placing, mounting,
 * steering, falling, wall push, damage, crashing, pushing, client smoothing, and the key round
 * trip to the server broom. The helpers spawn entities, mount a fresh player and count dropped
 * items by ID. Expected numbers come from a set number of ticks, so adding a tick changes them.
 */
package assets.quidcraft.entities;

import static org.junit.Assert.*;

import assets.quidcraft.Quidcraft;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class EntityBroomTest {
	static final double E = 1.0E-6D;

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(Quidcraft.class, Side.SERVER);
	}

	static <T extends Entity> T add(World world, T entity) {
		world.func_72838_d(entity);
		return entity;
	}

	/**
	 * Mounting goes through the broom's interaction method, which must report true.
	 */
	static EntityPlayer rider(EntityBroom broom) {
		EntityPlayer player = add(broom.field_70170_p, new EntityPlayer(broom.field_70170_p));
		assertTrue(broom.func_130002_c(player));
		return player;
	}

	/**
	 * Sums the stack sizes of all item entities by item ID; 32000 slots cover any item ID.
	 */
	static int[] drops(World world) {
		int[] counts = new int[32000];
		for (Entity e : world.entities) if (e instanceof EntityItem) counts[((EntityItem) e).func_92059_d().field_77993_c] += ((EntityItem) e).func_92059_d().field_77994_a;
		return counts;
	}

	@Test
	public void placesOneBroomOnTheServerOnly() {
		World world = null;
		// The client world runs first, so world ends as the server one, whose single broom is then
		// measured. The stack drops from 2 to 1 on both sides.
		for (boolean remote : new boolean[] {true, false}) {
			world = new World(remote);
			ItemStack stack = new ItemStack(Quidcraft.Broom, 2);
			assertTrue(Quidcraft.Broom.func_77648_a(stack, null, world, 3, 4, 5, 1, 0.5F, 1.0F, 0.5F));
			assertEquals(1, stack.field_77994_a);
			assertEquals(remote ? 0 : 1, world.entities.size());
		}
		Entity broom = world.entities.get(0);
		assertEquals(3.5D, broom.field_70165_t, E);
		// The test expects 5.3, which is 0.3 above the 5.0 the item passes.
		assertEquals(5.3D, broom.field_70163_u, E);
	}

	@Test
	public void mountsOnePlayerAtATime() {
		World world = new World(false);
		EntityBroom broom = add(world, new EntityBroom(world, 0.0D, 10.0D, 0.0D));
		EntityPlayer first = rider(broom), second = new EntityPlayer(world);
		assertSame(first, broom.field_70153_n);
		// A second interaction still reports true but changes nothing: the first rider stays, and
		// the second player rides nothing.
		assertTrue(broom.func_130002_c(second));
		assertSame(first, broom.field_70153_n);
		assertNull(second.field_70154_o);
		EntityBroom onClient = new EntityBroom(new World(true));
		assertTrue(onClient.func_130002_c(second));
		assertNull(onClient.field_70153_n);
	}

	@Test
	public void riderSteersAndTheBroomTurnsAtMostTwentyDegrees() {
		World world = new World(false);
		EntityBroom broom = add(world, new EntityBroom(world, 0.0D, 10.0D, 0.0D));
		EntityPlayer rider = rider(broom);
		rider.field_70177_z = 90.0F;
		rider.field_70701_bs = 1.0F;
		broom.field_70177_z = 90.0F;
		broom.field_70125_A = 5.0F;
		broom.field_70181_x = 0.12D;
		// With rider yaw 90 and full forward input, one tick moves the broom -0.08 along x and 0
		// along z. Its yaw goes from 90 to 70, the 20-degree limit, its pitch resets from 5 to 0,
		// and its vertical speed drops from 0.12 to 0.07.
		world.tick();
		assertEquals(-0.08D, broom.field_70159_w, E);
		assertEquals(0.0D, broom.field_70179_y, E);
		assertEquals(70.0F, broom.field_70177_z, E);
		assertEquals(0.0F, broom.field_70125_A, 0.0F);
		assertEquals(0.07D, broom.field_70181_x, E);
		assertEquals(broom.field_70165_t, rider.field_70165_t, E);
		// A move under about 0.032 blocks leaves the yaw.
		rider.field_70701_bs = 0.0F;
		broom.field_70159_w = 0.02D;
		world.tick();
		assertEquals(70.0F, broom.field_70177_z, E);
	}

	@Test
	public void riderlessBroomFallsAndSlows() {
		World world = new World(false);
		EntityBroom broom = add(world, new EntityBroom(world, 0.0D, 10.0D, 0.0D));
		broom.field_70159_w = 1.0D;
		// With no rider, vertical speed is -0.1 after one tick and -0.5 after seven in all, while
		// x speed halves from 1.0 to 0.5 in the first tick.
		world.tick();
		assertEquals(-0.1D, broom.field_70181_x, E);
		assertEquals(0.5D, broom.field_70159_w, E);
		for (int i = 0; i < 6; i++) world.tick();
		assertEquals(-0.5D, broom.field_70181_x, E);
	}

	@Test
	public void ridingIntoAWallPushesTheBroomUp() {
		World world = new World(false);
		world.setBlock(1, 0, 0, new Block(1, Material.field_76245_d));
		EntityBroom broom = add(world, new EntityBroom(world, 0.35D, 0.2D, 0.5D));
		EntityPlayer rider = rider(broom);
		// Yaw -90 points the rider toward the block at x 1. After two ticks against it, the broom
		// rises at 0.05.
		rider.field_70177_z = -90.0F;
		rider.field_70701_bs = 1.0F;
		world.tick();
		world.tick();
		assertEquals(0.05D, broom.field_70181_x, E);
	}

	@Test
	public void twoHitsBreakItOnlyWithinTwentyTicks() {
		for (int ticks : new int[] {19, 20}) {
			World world = new World(false);
			EntityBroom broom = add(world, new EntityBroom(world, 0.0D, 10.0D, 0.0D));
			EntityPlayer rider = rider(broom);
			DamageSource hit = new DamageSource(new EntityPlayer(world));
			assertTrue(broom.func_70097_a(hit, 3.0F));
			for (int i = 0; i < ticks; i++) world.tick();
			assertTrue(broom.func_70097_a(hit, 3.0F));
			// Two hits of 3 break the broom only if fewer than 20 ticks pass between them. A break
			// drops one Broom item and unseats the rider.
			boolean broken = ticks < 20;
			assertEquals(broken, broom.field_70128_L);
			assertEquals(broken ? 1 : 0, drops(world)[Quidcraft.Broom.field_77779_bT]);
			assertEquals(broken, rider.field_70154_o == null);
		}
	}

	@Test
	public void hitsFromCreativeOnAClientOrOnAnInvulnerableBroom() {
		World world = new World(false);
		EntityBroom broom = add(world, new EntityBroom(world));
		EntityPlayer creative = new EntityPlayer(world);
		creative.field_71075_bZ.field_75098_d = true;
		broom.invulnerable = true;
		// An invulnerable broom refuses the hit. Without that flag, one hit of 1 from a creative
		// player breaks it, while on a client world the hit reports true but adds no damage.
		assertFalse(broom.func_70097_a(new DamageSource(creative), 1.0F));
		assertFalse(broom.field_70128_L);
		broom.invulnerable = false;
		assertTrue(broom.func_70097_a(new DamageSource(creative), 1.0F));
		assertTrue(broom.field_70128_L);
		EntityBroom onClient = new EntityBroom(new World(true));
		assertTrue(onClient.func_70097_a(new DamageSource(creative), 10.0F));
		assertEquals(0.0F, onClient.getDamageTaken(), 0.0F);
		assertFalse(onClient.field_70128_L);
	}

	@Test
	public void crashesIntoAWallOnlyAboveSpeedOne() {
		for (double speed : new double[] {3.0D, 0.8D}) {
			World world = new World(false);
			world.setBlock(2, 0, 0, new Block(1, Material.field_76245_d));
			EntityBroom broom = add(world, new EntityBroom(world, 1.35D, 0.2D, 0.5D));
			broom.field_70159_w = speed;
			world.tick();
			// At speed 3 the broom hits the block at x 2 and is gone, leaving one of field_77685_T
			// and two of field_77669_D. At 0.8 it stays, with no drops.
			boolean crashed = speed > 1.0D;
			assertEquals(crashed, !world.entities.contains(broom));
			assertEquals(crashed ? 1 : 0, drops(world)[Item.field_77685_T.field_77779_bT]);
			assertEquals(crashed ? 2 : 0, drops(world)[Item.field_77669_D.field_77779_bT]);
		}
	}

	@Test
	public void pushesOnlyOtherBrooms() {
		World world = new World(false);
		EntityBroom broom = add(world, new EntityBroom(world, 0.0D, 10.0D, 0.0D));
		EntityBroom other = add(world, new EntityBroom(world, 1.0D, 10.0D, 0.0D));
		EntityPlayer rider = rider(broom), bystander = add(world, new EntityPlayer(world));
		bystander.func_70107_b(0.0D, 9.0D, 0.9D);
		// Only the other broom is pushed, past its start at x 1; the rider and the nearby
		// bystander keep zero horizontal speed.
		world.tick();
		assertTrue(other.field_70165_t > 1.0D);
		assertEquals(0.0D, rider.field_70159_w + rider.field_70179_y, 0.0D);
		assertEquals(0.0D, bystander.field_70159_w + bystander.field_70179_y, 0.0D);
	}

	@Test
	public void clientSmoothsPositionUpdates() {
		World world = new World(true);
		EntityBroom broom = add(world, new EntityBroom(world));
		broom.func_70016_h(0.5D, 0.0D, 0.0D);
		broom.func_70056_a(10.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0);
		// After a position update to x 10, x is 2.0 after one tick and 10.0 after five. The sixth
		// tick moves it by the kept speed 0.5 to 10.5 and leaves a speed of 0.495, which is 0.99
		// of 0.5.
		world.tick();
		assertEquals(2.0D, broom.field_70165_t, E);
		for (int i = 0; i < 4; i++) world.tick();
		assertEquals(10.0D, broom.field_70165_t, E);
		world.tick();
		assertEquals(10.5D, broom.field_70165_t, E);
		assertEquals(0.495D, broom.field_70159_w, E);

		EntityBroom ridden = add(world, new EntityBroom(world));
		ridden.func_70270_d(false);
		ridden.func_70056_a(0.9D, 0.0D, 0.0D, 0.0F, 0.0F, 0);
		ridden.func_70270_d(true);
		// With func_70270_d set true after each update, a target 0.9 away leaves x at 0, while a
		// target of 6 is reached within three ticks.
		world.tick();
		assertEquals(0.0D, ridden.field_70165_t, E);
		ridden.func_70270_d(false);
		ridden.func_70056_a(6.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0);
		ridden.func_70270_d(true);
		for (int i = 0; i < 3; i++) world.tick();
		assertEquals(6.0D, ridden.field_70165_t, E);
	}

	@Test
	public void upAndDownKeysReachTheServersBroom() throws Exception {
		// The client load registers the key handler. Setting the client player and
		// PacketDispatcher.serverPlayer then links key presses to the server broom.
		Loader.load(Quidcraft.class, Side.CLIENT);
		World client = new World(true), server = new World(false);
		EntityPlayer clientPlayer = new EntityPlayer(client), serverPlayer = new EntityPlayer(server);
		EntityBroom clientBroom = new EntityBroom(client, 0.0D, 10.0D, 0.0D), serverBroom = new EntityBroom(server, 0.0D, 10.0D, 0.0D);
		server.func_72838_d(serverBroom);
		server.func_72838_d(serverPlayer);
		clientPlayer.func_70078_a(clientBroom);
		serverPlayer.func_70078_a(serverBroom);
		Minecraft.func_71410_x().field_71439_g = clientPlayer;
		PacketDispatcher.serverPlayer = serverPlayer;

		KeyBindingRegistry.setKey(Keyboard.KEY_SPACE, true);
		assertTrue(clientBroom.isGoingUp && serverBroom.isGoingUp);
		server.tick();
		server.tick();
		// Holding up for two server ticks gives a vertical speed of 0.1.
		assertEquals(0.1D, serverBroom.field_70181_x, E);
		KeyBindingRegistry.setKey(Keyboard.KEY_SPACE, false);
		assertFalse(clientBroom.isGoingUp || serverBroom.isGoingUp);

		KeyBindingRegistry.setKey(Keyboard.KEY_X, true);
		assertTrue(clientBroom.isGoingDown && serverBroom.isGoingDown);
		server.tick();
		// One tick with down held takes vertical speed from 0.1 to 0.05.
		assertEquals(0.05D, serverBroom.field_70181_x, E);
		KeyBindingRegistry.setKey(Keyboard.KEY_X, false);
		assertFalse(clientBroom.isGoingDown || serverBroom.isGoingDown);

		// Off the broom, a key press reaches neither broom.
		clientPlayer.func_70078_a(clientBroom);
		KeyBindingRegistry.setKey(Keyboard.KEY_SPACE, true);
		assertFalse(clientBroom.isGoingUp || serverBroom.isGoingUp);
	}
}
