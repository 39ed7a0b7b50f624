/*
 * Picked on the client by Quidcraft's SidedProxy field, it only adds the broom key handler at
 * pre-init.
 */
package assets.quidcraft;

import cpw.mods.fml.client.registry.KeyBindingRegistry;

public class QuidcraftClientProxy extends QuidcraftCommonProxy {

	/** Only the client has the keys that steer a broom up and down. */
	@Override
	public void preInit(){
		KeyBindingRegistry.registerKeyBinding(new QuidcraftKeyHandler());
	}

}
