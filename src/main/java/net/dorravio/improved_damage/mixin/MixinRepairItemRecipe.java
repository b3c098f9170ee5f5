/*
 * Hooks RepairItemRecipe.matches at its head: when CRAFTING_REPAIR is false it answers false
 * before the vanilla check, so the grid shows no repair; when true it sets nothing and the vanilla
 * check decides.
 */
package net.dorravio.improved_damage.mixin;

import net.dorravio.improved_damage.configuration.ImprovedDamageConfiguration;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RepairItemRecipe;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RepairItemRecipe.class)
public abstract class MixinRepairItemRecipe {

    // With crafting repair off, two damaged items no longer combine in the crafting grid.
    @Inject(method = "matches(Lnet/minecraft/world/item/crafting/CraftingInput;Lnet/minecraft/world/level/Level;)Z", at = @At("HEAD"), cancellable = true)
    private void improved_damage$craftingRepair(CraftingInput input, Level level, CallbackInfoReturnable<Boolean> cir) {
        // The field is read on each call, so a value loaded by registerConfigs applies at once.
        if (!ImprovedDamageConfiguration.CRAFTING_REPAIR) cir.setReturnValue(false);
    }
}
