/*
 * Creative tab that shows its own label as its text and takes its icon from the snitch ID.
 */
package assets.quidcraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;

public class QuidcraftCreativeTab extends CreativeTabs {

	//func_78013_b is getTabLabel();
	public QuidcraftCreativeTab(String label) {
		super(label);
	}

	/**
	 * Client-only; the tab's display text is its label.
	 */
	@SideOnly(Side.CLIENT)
	public String func_78024_c(){return func_78013_b();}

    /**
     * The icon is Snitch_ID plus 256.
     */
    @SideOnly(Side.CLIENT)
    public int func_78012_e(){return Quidcraft.Snitch_ID + 256;}

}
