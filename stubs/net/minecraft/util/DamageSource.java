// Stand-in for Minecraft 1.6's DamageSource: who dealt the damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	private final Entity attacker;

	public DamageSource(Entity attacker) { this.attacker = attacker; }

	public Entity func_76346_g() { return attacker; }
}
