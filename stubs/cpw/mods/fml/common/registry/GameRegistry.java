// Stand-in for FML's GameRegistry: records the blocks it is given by name.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<>();

	/**
	 * Registers no ItemBlock, unlike FML.
	 */
	public static void registerBlock(Block block, String name) { blocks.put(name, block); }
}
