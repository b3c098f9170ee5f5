// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * This stub extends Block, not FallingBlock as the game's AnvilBlock does, so nothing here falls.
 */
public class AnvilBlock extends Block {
	public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
	public AnvilBlock(Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
	public static BlockState damage(BlockState state) {
		Block next = state.is(Blocks.ANVIL) ? Blocks.CHIPPED_ANVIL : state.is(Blocks.CHIPPED_ANVIL) ? Blocks.DAMAGED_ANVIL : null;
		return next == null ? null : next.defaultBlockState().setValue(FACING, state.getValue(FACING));
	}
}
