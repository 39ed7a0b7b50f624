/*
 * Implements a thrown ball that flies under gravity and bounces off blocks. Blocks of
 * Material.field_76237_B cancel its bounces and ground friction. The throwing constructor launches
 * it from the thrower's eye height along the thrower's yaw and pitch. func_70071_h_ then moves it,
 * bounces it and slows it until it rests on the ground, after which stopped freezes all movement.
 * A player who touches it picks it up as the item from getBallItem, and getGravity sets how fast
 * it falls.
 */
package assets.quidcraft.entities;

import assets.quidcraft.Quidcraft;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityQuaffle extends Entity {

	/**
	 * Counts up to 10 and then holds; func_70100_b_ allows pickup only once the count exceeds 3.
	 */
	int ticksInAir = 0;
	/**
	 * Share of speed kept after a bounce, 0.4 on x and z; vertical speed keeps 0.75 of it, which
	 * is 0.3.
	 */
	double bounceFactor;
	boolean collided;
	/**
	 * Once set, func_70071_h_ only counts ticksInAir; nothing in this class sets it back to false.
	 */
	boolean stopped;
	
	public EntityQuaffle(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
		// Computed after func_70105_a, so it uses the updated field_70131_O.
		field_70129_M = field_70131_O / 3.0F;
		bounceFactor = 0.4D;
		stopped = false;
	}
	
	// When thrown
	public EntityQuaffle(World world, EntityLivingBase entity)
    {
        this(world);
        double x = entity.field_70165_t;
        double y = entity.field_70163_u + entity.func_70047_e();
        double z = entity.field_70161_v;
        float yaw = entity.field_70177_z;
        float pitch = entity.field_70125_A;
        // Horizontal speed is 2 × force × cos(pitch) along the heading, and vertical speed is
        // −force × sin(pitch). At yaw 0 and pitch 0, field_70179_y is 1.0 and the other two are 0.
        // At pitch −90, vertical speed is 0.5 and horizontal speed is about 0.
        double force = 0.5D;
        
        this.func_70101_b(yaw, 0.0F);
        
        double xHeading = -MathHelper.func_76126_a(yaw * 3.141593F / 180.0F);
        double zHeading = MathHelper.func_76134_b(yaw * 3.141593F / 180.0F);
        this.field_70159_w = 2.0D * force * xHeading * MathHelper.func_76134_b(pitch / 180.0F * 3.141593F);
        this.field_70181_x = -1.0D * force * MathHelper.func_76126_a(pitch / 180.0F * 3.141593F);
        this.field_70179_y = 2.0D * force * zHeading * MathHelper.func_76134_b(pitch / 180.0F * 3.141593F);
        // Starts 0.2 ahead along the heading, with the previous position set equal to it.
        this.func_70107_b(x + (xHeading * 0.2D), y, z + (zHeading * 0.2D));
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
    }
	
	public EntityQuaffle(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
	}
	
	protected boolean func_70041_e_()
    {
        return false;
    }
	
	@Override
	public void func_70071_h_() {
		
		if (ticksInAir < 10) {
			ticksInAir++;
		}
		
		if (!stopped) {
			double prevVelX = this.field_70159_w;
	        double prevVelY = this.field_70181_x;
	        double prevVelZ = this.field_70179_y;
	        this.field_70169_q = this.field_70165_t;
	        this.field_70167_r = this.field_70163_u;
	        this.field_70166_s = this.field_70161_v;
	        // Material is sampled at the current block and at the block the velocity will reach.
	        // inNet cancels bounces and ground friction, and either flag cancels the ground and
	        // bounce scaling below.
	        boolean inNet = this.field_70170_p.func_72803_f(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)) == Material.field_76237_B;
	        boolean willBeInNet = this.field_70170_p.func_72803_f(MathHelper.func_76128_c(this.field_70165_t + this.field_70159_w), MathHelper.func_76128_c(this.field_70163_u + this.field_70181_x), MathHelper.func_76128_c(this.field_70161_v + this.field_70179_y)) == Material.field_76237_B;
	        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	        
	        if (!this.field_70170_p.field_72995_K) {
	        	boolean collided = false;

	        	// An axis whose speed changed during func_70091_d counts as blocked and reverses.
	        	// Otherwise, on the ground, it loses 0.01 per tick clamped at zero, for example
	        	// 0.025 becomes 0.015, then 0.005, then 0.
	        	if (prevVelX != 0.0D) {
	        		if (this.field_70159_w != prevVelX && !inNet) {
	        			this.field_70159_w = -prevVelX;
	        			collided = true;
	        		}
	        		else if (this.field_70122_E && !inNet) {
	        			if (this.field_70159_w < 0.0D) {
	        				this.field_70159_w += 0.01D;
	        			
	        				if (this.field_70159_w > 0.0D) {
	        					this.field_70159_w = 0.0D;
	        				}
	        			}
	        			else if (this.field_70159_w > 0.0D) {
	        				this.field_70159_w -= 0.01D;
	        				if (this.field_70159_w < 0.0D) {
	        					this.field_70159_w = 0.0D;
	        				}
	        			}	
	        		}
	        	}
	         
	        	if (prevVelZ != 0.0D) {
	        		if (this.field_70179_y != prevVelZ && !inNet) {
	        			this.field_70179_y = -prevVelZ;
	        			collided = true;
	        		}
	        		else if (this.field_70122_E && !inNet) {
	        			if (this.field_70179_y < 0.0D) {
	        				this.field_70179_y += 0.01D;
	        			
	        				if (this.field_70179_y > 0.0D) {
	        					this.field_70179_y = 0.0D;
	        				}
	        			}
	        			else if (this.field_70179_y > 0.0D) {
	        				this.field_70179_y -= 0.01D;
	        				if (this.field_70179_y < 0.0D) {
	        					this.field_70179_y = 0.0D;
	        				}
	        			}
	        		}
	        	}
	        	
	        	// Vertical reversal is checked only while airborne; when there is no reversal
	        	// outside a net block, getGravity is subtracted instead.
	        	if (!this.field_70122_E) {
	        		if (this.field_70181_x != prevVelY && !inNet) {
	        			this.field_70181_x = -prevVelY;
	        			collided = true;
	        		}
	        		else if (!this.field_70122_E && !inNet) {
	        			this.field_70181_x -= getGravity();
	        		}
	        	}
	        
	        	// On the ground, horizontal speed drops to a quarter. Bounce scaling follows, so
	        	// an x speed of 0.5 reversed to -0.5 becomes -0.2.
	        	if (this.field_70122_E && !inNet && !willBeInNet) {
	        		this.field_70159_w *= 0.25D;
	        		this.field_70179_y *= 0.25D;
	        	}
	        
	        	if (collided && !inNet && !willBeInNet) {
	        		this.field_70159_w *= bounceFactor;
	        		this.field_70181_x *= 0.75D * bounceFactor;
	        		this.field_70179_y *= bounceFactor;
	        	}
	        
	        	// When on the ground with squared speed below 0.02, roughly 0.14 per tick, the
	        	// ball sets stopped and zeroes its velocity.
	        	if (this.field_70122_E && ((this.field_70159_w * this.field_70159_w) + (this.field_70181_x * this.field_70181_x) + (this.field_70179_y * this.field_70179_y) < 0.02D)) {
	        		this.stopped = true;
	        		this.field_70159_w = 0.0D;
	        		this.field_70181_x = 0.0D;
	        		this.field_70179_y = 0.0D;
	        	}
	        }
		}
	}
	@Override
	public void func_70100_b_(EntityPlayer entity) {
		
		// Pickup happens only on the server, after 3 ticks, and only if the inventory takes one
		// ball of its kind. The sound pitch lies between 0.6 and 3.4.
		if (!field_70170_p.field_72995_K && ticksInAir > 3 && entity.field_71071_by.func_70441_a(new ItemStack(getBallItem(), 1))) {
        	this.field_70170_p.func_72956_a(this, "random.pop", 0.2F, ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
			entity.func_71001_a(this, 1);
        	this.func_70106_y();
        }
		
	}
	
	/** The pull down each tick in the air. */
	protected double getGravity() {
		return 0.02D;
	}
	
	/** The item a player gets back on pickup. */
	protected Item getBallItem() {
		return Quidcraft.Quaffle;
	}
	
	/**
	 * No data slots are registered, and neither ticksInAir, stopped nor bounceFactor goes into the
	 * tag.
	 */
	@Override
	protected void func_70088_a() {}

	@Override
	public void func_70037_a(NBTTagCompound tag) {}

	@Override
	public void func_70014_b(NBTTagCompound tag) {}
}
