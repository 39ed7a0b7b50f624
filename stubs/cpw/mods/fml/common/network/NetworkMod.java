// Stand-in for FML's NetworkMod: the mod's channels and their packet handler.
package cpw.mods.fml.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMod {
	String[] channels() default {};

	Class<? extends IPacketHandler> packetHandler();
}
