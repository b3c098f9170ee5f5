// Stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
	public final Set<TagKey<Block>> tags = new HashSet<>();
	private final BlockState defaultBlockState;
	/**
	 * The properties argument is ignored in this stub, unlike Minecraft, which takes strength,
	 * sound and more from it.
	 */
	public Block(BlockBehaviour.Properties properties) {
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		createBlockStateDefinition(builder);
		defaultBlockState = new BlockState(this, builder.values);
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
	public final BlockState defaultBlockState() { return defaultBlockState; }
}
