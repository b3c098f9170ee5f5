/*
 * Hooks AnvilBlock's static damage method, which gives an anvil's next worn state: chipped after
 * plain, damaged after chipped, and null otherwise. Only the damaged case is replaced; for any
 * other state the hook sets nothing and the vanilla body still runs.
 */
package net.dorravio.improved_damage.mixin;

import net.dorravio.improved_damage.init.ImprovedDamageModBlocks;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AnvilBlock.class)
public abstract class MixinAnvilBlock {

    // A damaged anvil wears down to the broken anvil, facing kept, instead of being destroyed.
    @Inject(method = "damage(Lnet/minecraft/world/level/block/state/BlockState;)Lnet/minecraft/world/level/block/state/BlockState;", at = @At("HEAD"), cancellable = true)
    private static void improved_damage$damageToBroken(BlockState state, CallbackInfoReturnable<BlockState> cir) {
        // Setting a return value on this cancellable injection skips the vanilla body.
        if (state.is(Blocks.DAMAGED_ANVIL)) {
            cir.setReturnValue(ImprovedDamageModBlocks.BROKEN_ANVIL.get().defaultBlockState()
                    .setValue(AnvilBlock.FACING, state.getValue(AnvilBlock.FACING)));
        }
    }
}
