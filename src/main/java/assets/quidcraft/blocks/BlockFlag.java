package assets.quidcraft.blocks;

import assets.quidcraft.Quidcraft;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Decorative flag block that is not drawn as a full cube and that entities pass through.
 */
public class BlockFlag extends Block{

	public BlockFlag(int id) {
		super(id, Material.field_76245_d);
	    // The tab index is read once, at construction. An index outside the creative tab array
	    // throws here, and later changes to the proxy field don't move the block.
	    func_71849_a(CreativeTabs.field_78032_a[Quidcraft.proxy.tabQuidditch]);
	}
	
	/** The block is not opaque */
	public boolean func_71926_d(){return false;}
	
	/** The block is not rendered as a normal cube */
	public boolean func_71886_c(){return false;}
	
	  /** The type of render function that is called for this block */
    public int func_71857_b() {return 1;}
    
	/**
	  * No collision box, entities pass through the flag.
	*/
	public AxisAlignedBB func_71872_e(World world, int x, int y, int z)
	{return null;}
	
	/**
	 * Adds no drop when a player destroys it; the normal harvest drops the flag
	 */
	public void func_71898_d(World world, int x, int y, int z, int par5) {}
	
	
}
