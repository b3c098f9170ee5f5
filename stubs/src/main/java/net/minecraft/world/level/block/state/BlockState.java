// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
	public boolean is(Block block) { return getBlock == block; }
	public boolean is(TagKey<Block> tag) { return getBlock.tags.contains(tag); }
	public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
	/**
	 * An absent property gives null here, whereas Minecraft throws.
	 */
	public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }
	/**
	 * Adds a property the block lacks instead of throwing as Minecraft does.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(getBlock, changed);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
		return getBlock.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
	}
}
