// Stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final List<T> values;
	/**
	 * This stub ignores the name, unlike the game's Property, which keeps it.
	 */
	protected Property(String name, List<T> values) {
		this.values = values;
	}

	public List<T> getPossibleValues() { return values; }
}
