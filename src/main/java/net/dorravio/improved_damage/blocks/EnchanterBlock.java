package net.dorravio.improved_damage.blocks;

import dev.architectury.registry.menu.MenuRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

// Stands, faces and falls like an anvil; ImprovedDamageEvents keeps its FACING when amethyst raises it a stage.
public class EnchanterBlock extends AnvilBlock {
    public EnchanterBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        // An extended menu type opens through openExtendedMenu.
        MenuRegistry.openExtendedMenu((ServerPlayer) player, new EnchanterMenuProvider(), buf -> {});
        return InteractionResult.CONSUME;
    }
}
