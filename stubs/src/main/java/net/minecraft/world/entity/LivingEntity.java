// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity {
	private final Level level;
	private final RandomSource random = RandomSource.create();
	protected LivingEntity(Level level) { this.level = level; }
	public Level level() { return level; }
	public RandomSource getRandom() { return random; }
}
