// Stand-in for FML's EntityRegistry: records each mod entity's class, name and ID.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry {
	public record ModEntity(String name, int id) {}

	public static final Map<Class<? extends Entity>, ModEntity> entities = new LinkedHashMap<>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		// Keeps only the name and ID, while FML also records the tracking settings.
		entities.put(entityClass, new ModEntity(name, id));
	}
}
