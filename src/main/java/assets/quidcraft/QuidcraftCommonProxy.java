/*
 * Common proxy with empty lifecycle hooks; tabQuidditch indexes the shared creative tab array.
 */
package assets.quidcraft;

public class QuidcraftCommonProxy {
	public int tabQuidditch;
	
	public void preInit(){
		 
	}
	
	public void registerRenderThings(){
		// Client side function
	}

}
