package net.dorravio.improved_damage.blocks;

import dev.architectury.registry.menu.MenuRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

// Has the anvil's FACING, which ImprovedDamageEvents keeps when amethyst raises it a stage.
public class EnchanterBlock extends Block {
    public EnchanterBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AnvilBlock.FACING);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        // An extended menu type opens through openExtendedMenu.
        MenuRegistry.openExtendedMenu((ServerPlayer) player, new EnchanterMenuProvider(), buf -> {});
        return InteractionResult.CONSUME;
    }
}
