/*
 * Registers the shared gameplay listeners, and load should be called once to install all three.
 * Breaking a block with a broken tool can be cancelled, depending on configuration. Right-clicking
 * an anvil with an iron block, or an enchanter with an amethyst block, raises it one repair stage,
 * using up one item outside creative mode. Broken anvils refuse to open. A right-click with a
 * ranged weapon that reports as disabled is blocked.
 */
package net.dorravio.improved_damage.init;

import dev.architectury.event.CompoundEventResult;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.BlockEvent;
import dev.architectury.event.events.common.InteractionEvent;

import net.dorravio.improved_damage.ImprovedDamage;
import net.dorravio.improved_damage.blocks.EnchanterBlock;
import net.dorravio.improved_damage.configuration.ImprovedDamageConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ImprovedDamageEvents {

    public static void load() {
        onBlockBroken();
        onRightClick();
        onRightClickItem();
    }

    public static void onBlockBroken() {
        BlockEvent.BREAK.register((level, blockPos, blockState, player, value) -> {
            ItemStack stack = player.getMainHandItem();
            // This applies only when the broken tool is the correct tool for the block; when the
            // config disallows it, interruptFalse cancels the break.
            if (ImprovedDamage.isBroken(stack) && stack.isCorrectToolForDrops(blockState)) {
                if (ImprovedDamageConfiguration.BROKEN_TOOLS_BREAK_BLOCKS) return EventResult.pass();
                else return EventResult.interruptFalse();
            }
            return EventResult.pass();
        });
    }

    public static void onRightClick() {
        InteractionEvent.RIGHT_CLICK_BLOCK.register((player, hand, blockPos, direction) -> {
            Level level = player.level();
            BlockState blockState = level.getBlockState(blockPos);
            Block block = blockState.getBlock();

            if (!(block instanceof AnvilBlock) && !(block instanceof EnchanterBlock)) return EventResult.pass();
            ItemStack stack = player.getItemInHand(hand);

            // When repairedAnvil returns null (an intact anvil, or an enchanter), the event passes
            // here without reaching the broken-anvil check below.
            if (stack.is(Items.IRON_BLOCK) && ImprovedDamageConfiguration.ANVIL_REPAIR) {
                BlockState repaired = repairedAnvil(blockState);
                return repaired == null ? EventResult.pass()
                        : applyRepair(player, hand, level, blockPos, repaired, SoundEvents.ANVIL_USE);
            }

            if (stack.is(Items.AMETHYST_BLOCK)) {
                BlockState repaired = repairedEnchanter(blockState);
                // No enchanter stage to raise: a broken anvil still refuses below.
                if (repaired != null) return applyRepair(player, hand, level, blockPos, repaired, SoundEvents.AMETHYST_BLOCK_PLACE);
            }

            // Reached when holding any other item, or an iron block while anvil repair is off, so
            // a broken anvil never opens its interface.
            if (blockState.is(ImprovedDamageModBlocks.BROKEN_ANVIL.get())) return EventResult.interruptFalse();
            return EventResult.pass();
        });
    }

    public static void onRightClickItem() {
        InteractionEvent.RIGHT_CLICK_ITEM.register((player, hand) -> {
            ItemStack stack = player.getItemInHand(hand);
            // Broken bows and crossbows cannot be used while broken_ranged_disabled is on.
            if (stack.getItem() instanceof ProjectileWeaponItem && ImprovedDamage.isRangedDisabled(stack)) {
                // Returning interruptFalse with the stack cancels the use, so the weapon cannot be
                // drawn.
                return CompoundEventResult.interruptFalse(stack);
            }
            return CompoundEventResult.pass();
        });
    }

    // broken -> damaged -> chipped -> vanilla anvil
    private static BlockState repairedAnvil(BlockState state) {
        // The FACING check makes the getValue call in withFacing safe, and it rejects blocks
        // without a direction. Enchanter blocks must share this property to be repaired.
        if (!state.hasProperty(AnvilBlock.FACING)) return null;
        // Each call raises only one stage; for example, a damaged anvil becomes chipped, and a
        // second use makes it a normal anvil.
        if (state.is(Blocks.CHIPPED_ANVIL)) return withFacing(Blocks.ANVIL, state);
        if (state.is(Blocks.DAMAGED_ANVIL)) return withFacing(Blocks.CHIPPED_ANVIL, state);
        if (state.is(ImprovedDamageModBlocks.BROKEN_ANVIL.get())) return withFacing(Blocks.DAMAGED_ANVIL, state);
        return null;
    }

    // broken -> damaged -> chipped -> full enchanter
    private static BlockState repairedEnchanter(BlockState state) {
        if (!state.hasProperty(AnvilBlock.FACING)) return null;
        if (state.is(ImprovedDamageModBlocks.CHIPPED_ENCHANTER.get()))
            return withFacing(ImprovedDamageModBlocks.ENCHANTER.get(), state);
        if (state.is(ImprovedDamageModBlocks.DAMAGED_ENCHANTER.get()))
            return withFacing(ImprovedDamageModBlocks.CHIPPED_ENCHANTER.get(), state);
        if (state.is(ImprovedDamageModBlocks.BROKEN_ENCHANTER.get()))
            return withFacing(ImprovedDamageModBlocks.DAMAGED_ENCHANTER.get(), state);
        return null;
    }

    private static BlockState withFacing(Block block, BlockState source) {
        // Copies the old block's direction so that the repaired block keeps facing the same way.
        return block.defaultBlockState().setValue(AnvilBlock.FACING, source.getValue(AnvilBlock.FACING));
    }

    private static EventResult applyRepair(Player player, InteractionHand hand, Level level, BlockPos blockPos,
                                           BlockState repaired, SoundEvent sound) {
        // The client only plays the sound for itself. The server plays it for the other players,
        // swaps the block with update flag 2 so clients receive it, and takes one item unless the
        // player has instabuild. interruptTrue on both sides stops the default interaction, such
        // as opening the anvil screen.
        if (level.isClientSide()) {
            level.playLocalSound(blockPos.getX(), blockPos.getY(), blockPos.getZ(),
                    sound, SoundSource.BLOCKS, 1.0f, 1.0f, false);
        } else {
            level.playSound(player, blockPos, sound, SoundSource.BLOCKS, 1.0f, 1.0f);
            level.setBlock(blockPos, repaired, 2);
            if (!player.getAbilities().instabuild) player.getItemInHand(hand).shrink(1);
        }
        return EventResult.interruptTrue();
    }
}
