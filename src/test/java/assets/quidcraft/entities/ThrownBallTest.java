/*
 * Checks how the three balls are thrown, fly, bounce and get picked up, driving each case with
 * World ticks. The helper spawns a plain quaffle with a set start speed. The balls array pairs
 * each item with the entity class it must throw and return to.
 */
package assets.quidcraft.entities;

import static org.junit.Assert.*;

import assets.quidcraft.Quidcraft;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class ThrownBallTest {
	static final double E = 1.0E-6D;
	/**
	 * Index i here must match index i of the item arrays in the tests.
	 */
	static final Class<?>[] balls = {EntityQuaffle.class, EntityBludger.class, EntitySnitch.class};

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(Quidcraft.class, Side.SERVER);
	}

	static EntityQuaffle ball(World world, double x, double y, double z, double vx, double vy) {
		EntityQuaffle ball = new EntityQuaffle(world, x, y, z);
		ball.field_70159_w = vx;
		ball.field_70181_x = vy;
		world.func_72838_d(ball);
		return ball;
	}

	@Test
	public void eachBallIsThrownFromTheEyesOnTheServerOnly() {
		Item[] items = {Quidcraft.Quaffle, Quidcraft.Bludger, Quidcraft.Snitch};
		for (int i = 0; i < items.length; i++) {
			for (boolean remote : new boolean[] {false, true}) {
				World world = new World(remote);
				EntityPlayer player = new EntityPlayer(world);
				ItemStack stack = new ItemStack(items[i], 2);
				// Using a ball on a block spawns nothing on either side.
				assertTrue(items[i].func_77648_a(stack, player, world, 0, 0, 0, 1, 0.0F, 0.0F, 0.0F));
				assertEquals(0, world.entities.size());
				assertSame(stack, items[i].func_77659_a(stack, world, player));
				assertEquals(1, stack.field_77994_a);
				assertEquals(remote ? 0 : 1, world.entities.size());
				if (remote) continue;
				EntityQuaffle ball = (EntityQuaffle) world.entities.get(0);
				assertSame(balls[i], ball.getClass());
				// From a player at default yaw and pitch, the server ball starts 0.2 ahead along z
				// at eye height, with speed 1.0 along z.
				assertEquals(0.2D, ball.field_70161_v, E);
				assertEquals(player.func_70047_e(), ball.field_70163_u, E);
				assertEquals(1.0D, ball.field_70179_y, E);
			}
		}
		World world = new World(false);
		EntityPlayer player = new EntityPlayer(world);
		player.field_70125_A = -90.0F;
		Quidcraft.Quaffle.func_77659_a(new ItemStack(Quidcraft.Quaffle), world, player);
		// Looking straight up at pitch -90 gives a vertical speed of 0.5 and no z speed.
		assertEquals(0.5D, world.entities.get(0).field_70181_x, E);
		assertEquals(0.0D, world.entities.get(0).field_70179_y, E);
	}

	@Test
	public void gravityPullsOnTheServerOutsideTheNetButNotTheSnitch() {
		World world = new World(false), client = new World(true);
		EntityQuaffle quaffle = ball(world, 0.0D, 10.0D, 0.0D, 0.0D, 0.0D), onClient = ball(client, 0.0D, 10.0D, 0.0D, 0.0D, 0.0D);
		EntitySnitch snitch = new EntitySnitch(world);
		world.func_72838_d(snitch);
		world.tick();
		world.tick();
		client.tick();
		// After two server ticks a quaffle falls at -0.04, a snitch stays at 0, and a quaffle on a
		// client world stays at 0 after its one tick.
		assertEquals(-0.04D, quaffle.field_70181_x, E);
		assertEquals(0.0D, snitch.field_70181_x, E);
		assertEquals(0.0D, onClient.field_70181_x, E);
		// Inside the net there is no friction or gravity either.
		world.setBlock(0, 0, 0, new Block(1, Material.field_76237_B));
		EntityQuaffle inNet = ball(world, 0.5D, 0.5D, 0.5D, 0.1D, 0.0D);
		world.tick();
		assertEquals(0.1D, inNet.field_70159_w, E);
		assertEquals(0.0D, inNet.field_70181_x, E);
	}

	@Test
	public void wallsAndCeilingsBounceTheBallBack() {
		World world = new World(false);
		world.setBlock(1, 0, 0, new Block(1, Material.field_76245_d));
		world.setBlock(0, 1, 0, new Block(1, Material.field_76245_d));
		EntityQuaffle wall = ball(world, 0.5D, 0.5D, 0.5D, 1.0D, 0.0D);
		world.tick();
		// Within one tick, hitting the wall turns an x speed of 1.0 into -0.4, and hitting the
		// ceiling turns a y speed of 0.5 into -0.15.
		assertEquals(-0.4D, wall.field_70159_w, E);
		world.entities.clear();
		EntityQuaffle ceiling = ball(world, 0.5D, 0.5D, 0.5D, 0.0D, 0.5D);
		world.tick();
		assertEquals(-0.15D, ceiling.field_70181_x, E);
	}

	@Test
	public void groundSlowsTheBallUntilItStopsForGood() {
		World world = new World(false);
		world.setBlock(0, 0, 0, new Block(1, Material.field_76245_d));
		// The ball starts 1/6 of a block above the ground block's top, moving 0.6 along x and
		// sinking at 0.1.
		EntityQuaffle ball = ball(world, 0.5D, 1.0D + 0.5D / 3.0D, 0.5D, 0.6D, -0.1D);
		world.tick();
		// One tick on the ground cuts x speed from 0.6 to 0.1475.
		assertEquals(0.1475D, ball.field_70159_w, E);
		world.tick();
		world.tick();
		// Two more ticks bring it to exactly 0, after which a new x speed of 1.0 does not move it.
		assertEquals(0.0D, ball.field_70159_w, 0.0D);
		double x = ball.field_70165_t;
		ball.field_70159_w = 1.0D;
		world.tick();
		assertEquals(x, ball.field_70165_t, 0.0D);
	}

	@Test
	public void aPlayerPicksUpEachBallAsItsOwnItemAfterThreeTicks() throws Exception {
		Item[] items = {Quidcraft.Quaffle, Quidcraft.Bludger, Quidcraft.Snitch};
		for (int i = 0; i < items.length; i++) {
			World world = new World(false);
			EntityPlayer player = new EntityPlayer(world);
			world.func_72838_d(player);
			EntityQuaffle ball = (EntityQuaffle) balls[i].getConstructor(World.class).newInstance(world);
			ball.func_70107_b(0.0D, 0.9D, 0.0D);
			world.func_72838_d(ball);
			for (int t = 0; t < 3; t++) world.tick();
			// After three ticks the ball is still in the world. On the fourth it is gone, and the
			// player's first slot holds the ball's own item.
			assertTrue(world.entities.contains(ball));
			world.tick();
			assertFalse(world.entities.contains(ball));
			assertEquals(items[i].field_77779_bT, player.field_71071_by.field_70462_a[0].field_77993_c);
		}
	}

	@Test
	public void noPickupOnAClientOrIntoAFullInventory() {
		for (boolean remote : new boolean[] {true, false}) {
			World world = new World(remote);
			EntityPlayer player = new EntityPlayer(world);
			// On the server every slot is filled with a broom, leaving no room.
			if (!remote) java.util.Arrays.fill(player.field_71071_by.field_70462_a, new ItemStack(Quidcraft.Broom));
			world.func_72838_d(player);
			EntityQuaffle ball = ball(world, 0.0D, 0.9D, 0.0D, 0.0D, 0.0D);
			// In five ticks, neither the client world nor the full inventory takes the ball.
			for (int t = 0; t < 5; t++) world.tick();
			assertTrue(world.entities.contains(ball));
		}
	}
}
