/*
 * Implements a rideable flying entity that takes hits, steers from the entity in field_70153_n and
 * pushes against other brooms. Damage, hit timer and forward direction live in slots 19, 17 and 18
 * of field_70180_af; func_70088_a seeds them, the accessors read and write them, func_70097_a
 * raises damage and func_70071_h_ decays it. func_70071_h_ has two paths. When field_72995_K and
 * isEmpty are both true, it eases toward the target that func_70056_a stored, or coasts with drag
 * once no steps remain. Otherwise it applies rider input and the isGoingUp/isGoingDown flags,
 * moves, turns toward its travel direction and, when field_72995_K is false, pushes nearby brooms.
 */
package assets.quidcraft.entities;

import assets.quidcraft.Quidcraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityBroom extends Entity {

	/**
	 * Steps left to reach the target in broomX..broomPitch; each interpolation tick moves by the
	 * remaining gap divided by this count, then decrements it.
	 */
	private int broomPosRotationIncrements;
	private double broomX;
	private double broomY;
	private double broomZ;
	private double broomYaw;
	private double broomPitch;
	
	/**
	 * Read by func_70071_h_ to climb or sink while ridden; isGoingDown is cleared on each tick
	 * without a rider.
	 */
	public boolean isGoingUp;
	public boolean isGoingDown;
	
	/**
	 * Copies of the last values given to func_70016_h; func_70056_a writes them back into
	 * field_70159_w, field_70181_x and field_70179_y.
	 */
	@SideOnly(Side.CLIENT)
	private double velocityX;
	@SideOnly(Side.CLIENT)
	private double velocityY;
	@SideOnly(Side.CLIENT)
	private double velocityZ;
	
	/**
	 * Starts true and changes only through func_70270_d; it picks the interpolation path in
	 * func_70056_a and func_70071_h_.
	 */
	private boolean isEmpty;
	
	public EntityBroom(World world) {
		super(world);
		field_70156_m = true;
		func_70105_a(1.3F, 0.6F);
		isEmpty = true;
		// Computed from field_70131_O after func_70105_a, so it must follow the size call.
		field_70129_M = field_70131_O / 2;
	}
	
	public EntityBroom(World world, double x, double y, double z) {
		this(world);
		// Only the current y is raised by field_70129_M; the previous-position fields set below
		// keep the unraised y.
		func_70107_b(x, y + field_70129_M, z);
		field_70159_w = 0;
		field_70181_x = 0;
		field_70179_y = 0;
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
	}
	
	@Override
	public double func_70042_X() {
		return 0.0D;
	}
	
	protected void func_70064_a(double distance, boolean onGround) {}
	
	/**
	 * Returns false only when func_85032_ar is true, and true otherwise; damage applies only when
	 * field_72995_K and field_70128_L are both false. Each hit flips the sign of the forward
	 * direction, sets the hit timer to 10 and adds ten times the damage. For example, damage 3
	 * adds 30, and a second such hit a few ticks later still tops 40, which breaks the broom.
	 */
	public boolean func_70097_a(DamageSource source, float damage){
		
		if (this.func_85032_ar()) {
		  return false;
		} else if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
		  this.setForwardDirection(-this.getForwardDirection());
		  this.setTimeSinceHit(10);
		  this.setDamageTaken(this.getDamageTaken() + damage * 10.0F);
		  this.func_70018_K();
		  
		  // A player attacker with field_71075_bZ.field_75098_d set forces damage to 100, past the
		  // 40 limit, so one hit breaks it.
		  if (source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer)source.func_76346_g()).field_71075_bZ.field_75098_d) {
			  this.setDamageTaken(100.0F);
		  }
	
		  if (this.getDamageTaken() > 40.0F) {
			  // The rider goes through func_70078_a with this before the item drop and removal.
			  if (this.field_70153_n != null) {
				  this.field_70153_n.func_70078_a(this);
			  }	
			  
			  this.func_70054_a(Quidcraft.Broom.field_77779_bT, 1, 0.0F);
			  this.func_70106_y();
		  }
		
		  return true;
		}
		
		return true;
	}

	@SideOnly(Side.CLIENT)
	  @Override
	  public void func_70056_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements)
	  {
	    // With isEmpty, every target is accepted and reached over the given increments plus 5.
	    // Otherwise a target within squared distance 1 is ignored, so one 0.8 away (0.64) is
	    // dropped, and farther targets are reached in 3 steps.
	    if (this.isEmpty) {
	      this.broomPosRotationIncrements = (posRotationIncrements + 5);
	    }
	    else {
	      double diffX = x - this.field_70165_t;
	      double diffY = y - this.field_70163_u;
	      double diffZ = z - this.field_70161_v;
	      double distanceSq = diffX * diffX + diffY * diffY + diffZ * diffZ;

	      if (distanceSq <= 1.0D) {
	        return;
	      }

	      this.broomPosRotationIncrements = 3;
	    }

	    this.broomX = x;
	    this.broomY = y;
	    this.broomZ = z;
	    this.broomYaw = yaw;
	    this.broomPitch = pitch;
	    
	    // The stored velocity from func_70016_h replaces whatever the fields held.
	    this.field_70159_w = velocityX;
	    this.field_70181_x = velocityY;
	    this.field_70179_y = velocityZ;
	  }

	  @SideOnly(Side.CLIENT)
	  @Override
	  public void func_70016_h(double x, double y, double z) {
	    // Each value goes both into the live field and into its copy.
	    this.velocityX = (this.field_70159_w = x);
	    this.velocityY = (this.field_70181_x = y);
	    this.velocityZ = (this.field_70179_y = z);
	  }
	  
	  /**
	     * First layer of player interaction
	     */
	  public boolean func_130002_c(EntityPlayer player)
	  {
		  // Another player in field_70153_n blocks mounting. Every branch returns true, and
		  // func_70078_a runs only when field_72995_K is false.
		  if (this.field_70153_n != null && this.field_70153_n instanceof EntityPlayer && this.field_70153_n != player)
		  {
			  return true;
		  }
		  else if (!field_70170_p.field_72995_K)
		  {
			  player.func_70078_a(this);
			  return true;
		  }
	
		  return true;
	  }
	  
	  public void setDamageTaken(float damageTaken) {
		  // Slot 19 holds a Float, matching the type registered in func_70088_a.
		  this.field_70180_af.func_75692_b(19, Float.valueOf(damageTaken));
	  }
	
	  public float getDamageTaken() {
		  return this.field_70180_af.func_111145_d(19);
	  }
	
	  public void setTimeSinceHit(int timeSinceHit) {
		  this.field_70180_af.func_75692_b(17, Integer.valueOf(timeSinceHit));
	  }
	
	  public int getTimeSinceHit() {
		  return this.field_70180_af.func_75679_c(17);
	  }
	
	  public void setForwardDirection(int forwardDirection) {
		  this.field_70180_af.func_75692_b(18, Integer.valueOf(forwardDirection));
	  }
	
	  public int getForwardDirection() {
		  return this.field_70180_af.func_75679_c(18);
	  }
	  
	  @Override
	  public void func_70071_h_()
	  {
	      // The hit timer and the damage each drop by one per tick. Only a positive value is
	      // checked, so damage 0.5 ends at -0.5.
	      super.func_70071_h_();

	      if (this.getTimeSinceHit() > 0) {
	          this.setTimeSinceHit(this.getTimeSinceHit() - 1);
	      }
	        
	      if (this.getDamageTaken() > 0.0F) {
	          this.setDamageTaken(this.getDamageTaken() - 1.0F);
	      }
	        
	      // The previous position is saved before any move, so the yaw step later measures only
	      // this tick's displacement.
	      this.field_70169_q = field_70165_t;
	      this.field_70167_r = field_70163_u;
	      this.field_70166_s = field_70161_v;
	      // Taken before this tick's changes; the wall-collision check further down uses this
	      // pre-tick speed.
	      double horizontalSpeed = (Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y));     
	      
	      if (this.field_70170_p.field_72995_K && this.isEmpty) {
	    	  if (this.broomPosRotationIncrements > 0) {
	    		  // Each step covers 1/n of the remaining gap. With 4 steps left and a target 8
	    		  // away it moves 2, then 2 of the remaining 6 with 3 left, and so on.
	    		  double nextX = this.field_70165_t + (this.broomX - this.field_70165_t) / this.broomPosRotationIncrements;
	    		  double nextY = this.field_70163_u + (this.broomY - this.field_70163_u) / this.broomPosRotationIncrements;
	        	  double nextZ = this.field_70161_v + (this.broomZ - this.field_70161_v) / this.broomPosRotationIncrements;
	        	  double yawDiff = MathHelper.func_76138_g(this.broomYaw - this.field_70177_z);
	        	  this.field_70177_z = (float)(this.field_70177_z + yawDiff / this.broomPosRotationIncrements);
	        	  this.field_70125_A = (float)(this.field_70125_A + (this.broomPitch - this.field_70125_A) / this.broomPosRotationIncrements);
	        	      		        	
	        	  --this.broomPosRotationIncrements;
	        	  this.func_70107_b(nextX, nextY, nextZ);
	        	  this.func_70101_b(this.field_70177_z, this.field_70125_A);
	          }
	          else {
	        	  // With no steps left it coasts, losing 1% of horizontal and 5% of vertical speed
	        	  // per tick.
	        	  double newX = this.field_70165_t + this.field_70159_w;
	        	  double newY = this.field_70163_u + this.field_70181_x;
	        	  double newZ = this.field_70161_v + this.field_70179_y;
	        	  this.func_70107_b(newX, newY, newZ);
		          this.field_70159_w *= 0.99D;
		          this.field_70181_x *= 0.95D;
		          this.field_70179_y *= 0.99D;
	          }
	      }
	      else {    	  
	    	  if (this.field_70153_n != null && this.field_70153_n instanceof EntityLivingBase) {
	    		  // Rider strafe and forward input are rotated by the rider's yaw and scaled by
	    		  // 0.08. At yaw 0, forward 1 and strafe 0 add 0.08 to field_70179_y and nothing
	    		  // to field_70159_w.
	    		  double strafe = ((EntityLivingBase)this.field_70153_n).field_70702_br;
	    		  double forward = ((EntityLivingBase)this.field_70153_n).field_70701_bs;
	          
	    		  double sinYaw = -Math.sin(this.field_70153_n.field_70177_z * (float) Math.PI / 180.0F);
	    		  double cosYaw = Math.cos(this.field_70153_n.field_70177_z * (float) Math.PI / 180.0F);
	          
	    		  this.field_70159_w += (strafe * cosYaw + sinYaw * forward) * 0.08D;
	    		  this.field_70179_y += (forward * cosYaw - sinYaw * strafe) * 0.08D;
	    	  }
	            
	          if (this.field_70153_n != null) {
	        	  
	        	  double acc = 0.05D;
	        	  
	        	  // field_70123_F adds 0.05 of lift every tick, on top of any climb from the
	        	  // flags.
	        	  if (this.field_70123_F) {
	        		  this.field_70181_x += acc;
	        	  }

	        	  // Within ±1, the flags climb or sink by 0.05, and sinking happens only when
	        	  // field_70122_E is false. Beyond ±1, vertical speed is pulled 0.05 back toward
	        	  // zero instead.
	        	  if (Math.abs(this.field_70181_x) <= 1.0f) {
	        		  if (this.isGoingUp) {
	        			  this.field_70181_x += acc;
	        		  }
	        		  else if (!this.field_70122_E && isGoingDown) {
	        			  this.field_70181_x -= acc;
	        		  }
	        	  }
	        	  else {
	        		  if (this.field_70181_x < 0.0f) {
	        			  this.field_70181_x += acc;
	        		  }
	        		  else if (this.field_70181_x > 0.0f) {
	        			  this.field_70181_x -= acc;
	        		  }
	        	  }
	        	  
	        	  // With no flag set and no field_70123_F, vertical speed eases to zero without
	        	  // overshooting: 0.12 becomes 0.07, then 0.02, then 0.
	        	  if (!this.isGoingUp && !this.isGoingDown && !this.field_70123_F) {
	        		  if (this.field_70181_x > 0.0f) {
	        			  this.field_70181_x -= acc;
	        			  if (this.field_70181_x < 0.0f) {
	        				  this.field_70181_x = 0.0f;
	        			  }
	        		  }
	        		  else {
	        			  this.field_70181_x += acc;
	        			  if (this.field_70181_x > 0.0f) {
	        				  this.field_70181_x = 0.0f;
	        			  }
	        		  }
	        	  }
	          }
	          else {
	        	  // Without a rider it falls by 0.1 per tick down to -0.5 and halves its
	        	  // horizontal speed each tick.
	        	  if (!this.field_70122_E) {
	        		  this.field_70181_x -= 0.1D;
	        		  if (this.field_70181_x < -0.5D) {
	        			  this.field_70181_x = -0.5D;
	        		  }
	        	  }
	        	  
	        	  this.field_70159_w *= 0.5D;
	        	  this.field_70179_y *= 0.5D;
	        	  this.isGoingDown = false;
	          }
	          
	          this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	          
	          // Collision with block
	          if (this.field_70123_F && horizontalSpeed > 1.0D && !this.field_70170_p.field_72995_K) {
	        	  this.func_70106_y();
	        	  this.func_70054_a(Item.field_77685_T.field_77779_bT, 1, 0.0F);
	        	  this.func_70054_a(Item.field_77669_D.field_77779_bT, 2, 0.0F);
	          }
	          
	          // Pitch is reset to zero. Yaw turns toward the atan2 of the previous-minus-current
	          // displacement, only when that displacement squared exceeds 0.001, and by at most 20
	          // degrees per tick, so a needed turn of 50 takes 20, 20, then 10.
	          this.field_70125_A = 0.0F;
	          double rot = this.field_70177_z;
	          double difX = this.field_70169_q - this.field_70165_t;
	          double difZ = this.field_70166_s - this.field_70161_v;
	          
	          if (difX * difX + difZ * difZ > 0.001D) {
	        	  rot = (float)(Math.atan2(difZ, difX) * 180.0D / Math.PI);
	          }
	        
	          double yawChange = MathHelper.func_76138_g(rot - this.field_70177_z);
	          
	          if (yawChange > 20.0D) {
	        	  yawChange = 20.0D;
	          }
	          
	          if (yawChange < -20.0D) {
	        	  yawChange = -20.0D;
	          }
	          
	          this.field_70177_z = (float)(this.field_70177_z + yawChange);     
	          this.func_70101_b(this.field_70177_z, this.field_70125_A);
	          
	          if (!this.field_70170_p.field_72995_K) {
	        	  // Gathers entities in the bounding box grown by 0.2 on x and z. Only EntityBroom
	        	  // instances other than field_70153_n whose func_70104_M is true get func_70108_f
	        	  // with this.
	        	  List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D));
	        	  if (list != null && !list.isEmpty()) {
	        		  for (int i = 0; i < list.size(); ++i) {
	        			  Entity entity = (Entity)list.get(i);
	        			  if (entity != this.field_70153_n && entity.func_70104_M() && entity instanceof EntityBroom) {
	        				  entity.func_70108_f(this);
	        			  }
	        		  }
	        	  }
	        	  
	        	  // A dead field_70153_n is cleared so that later ticks stop steering from it.
	        	  if (this.field_70153_n != null && this.field_70153_n.field_70128_L) {
	        		  this.field_70153_n = null;
	        	  }
	          }
	      }
	  }

	@SideOnly(Side.CLIENT)
	public void func_70270_d(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	protected void func_70088_a() {
		// Key and type must match the accessors: 17 Integer hit timer (starting at 0), 18 Integer
		// direction (starting at 1), 19 Float damage (starting at 0).
		this.field_70180_af.func_75682_a(17, new Integer(0));
	    this.field_70180_af.func_75682_a(18, new Integer(1));
	    this.field_70180_af.func_75682_a(19, new Float(0.0F));
	}

	/**
	 * Both tag methods are empty, so no field of this entity goes into or comes from the tag.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound tag) {}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {}
	
	@Override
	public boolean func_70067_L() {
		return !this.field_70128_L;
	}
	
	/**
	 * func_70114_g returns the other entity's field_70121_D, and func_70046_E returns this
	 * entity's own.
	 */
	@Override
	public AxisAlignedBB func_70114_g(Entity entity) {
		return entity.field_70121_D;
	}
	
	@Override
	public AxisAlignedBB func_70046_E() {
		return this.field_70121_D;
	}
	
    @Override
    public boolean func_70104_M()
    {
        return true;
    }
}
