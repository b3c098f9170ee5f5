/*
 * Rewrites the anvil so every operation is free in levels. A tool can be repaired with its
 * material at a fixed share of maximum durability per item, two of the same unenchanted item can
 * be merged, and a stack can be renamed. A fully repaired result loses its broken flag.
 * createResult builds the output and records how many material items it used. onTake then damages
 * or destroys the anvil block by the configured chance in place of the vanilla roll.
 */
package net.dorravio.improved_damage.mixin;

import net.dorravio.improved_damage.ImprovedDamage;
import net.dorravio.improved_damage.configuration.ImprovedDamageConfiguration;
import net.dorravio.improved_damage.init.ImprovedDamageModBlocks;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.apache.commons.lang3.StringUtils;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AnvilMenu.class)
public abstract class MixinRepairAnvil {
    /**
     * Holds how many material items the last repair used; createResult resets it to 0 each time.
     */
    @Shadow
    public int repairItemCountCost;

    @Shadow
    private String itemName;

    /**
     * The level cost shown to the player. Every path here sets it to 0.
     */
    @Shadow
    @Final
    private DataSlot cost;

    /**
     * Taking the result is allowed whatever the player's levels or the cost.
     */
    @Inject(method = "mayPickup(Lnet/minecraft/world/entity/player/Player;Z)Z", at = @At("HEAD"), cancellable = true)
    protected void mayPickup(Player player, boolean hasItem, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(true);
    }

    /**
     * Runs just before onTake hands its block logic to the level access, so the earlier part of
     * onTake has already run. Cancelling swaps only that block step for the one below.
     */
    @Inject(method = "onTake(Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/item/ItemStack;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/inventory/ContainerLevelAccess;execute(Ljava/util/function/BiConsumer;)V"), cancellable = true)
    protected void onTake(Player player, ItemStack stack, CallbackInfo ci) {
        ci.cancel();

        float breakChance = (float) ImprovedDamageConfiguration.ANVIL_BREAK_CHANCE;

        ((ItemCombinerMenuAccessor) this).getAccess().execute((level, pos) -> {
            BlockState blockState = level.getBlockState(pos);
            // Creative players and blocks outside the anvil tag never cause damage.
            if (!player.getAbilities().instabuild && blockState.is(BlockTags.ANVIL) && player.getRandom().nextFloat() < breakChance) {
                BlockState damagedState = AnvilBlock.damage(blockState);
                // A null damaged state means the anvil is at its last stage, so the block is
                // removed.
                if (damagedState == null) {
                    level.removeBlock(pos, false);
                    level.levelEvent(1029, pos, 0);
                } else {
                    level.setBlock(pos, damagedState, 2);
                    // Reaching the mod's broken anvil plays the same event as removal.
                    level.levelEvent(damagedState.is(ImprovedDamageModBlocks.BROKEN_ANVIL.get()) ? 1029 : 1030, pos, 0);
                }
            } else {
                level.levelEvent(1030, pos, 0);
            }

        });
    }

    /**
     * Clears the output slot and the cost together, so no path leaves a stale result.
     */
    @Unique
    private void setEmptyResult() {
        ((ItemCombinerMenuAccessor)this).getResultSlots().setItem(0, ItemStack.EMPTY);
        cost.set(0);
    }

    /**
     * Replaces the vanilla anvil result: material repair per tool class, combining two of
     * the same item, renaming, and clearing the broken flag. The level cost is always zero.
     */
    @Inject(method = "createResult()V", at = @At(value = "HEAD"), cancellable = true)
    public void createResult(CallbackInfo ci) {
        // The vanilla result logic is skipped entirely.
        ci.cancel();

        ResultContainer resultSlots = ((ItemCombinerMenuAccessor)this).getResultSlots();
        ItemStack inputStack = ((ItemCombinerMenuAccessor)this).getInputSlots().getItem(0);

        if (inputStack.isEmpty()) {
            setEmptyResult();
            return;
        }

        ItemStack result = inputStack.copy();
        ItemStack materialStack = ((ItemCombinerMenuAccessor)this).getInputSlots().getItem(1);
        // Enchantments are read before any change and written back to the result at the end.
        ItemEnchantments enchantments = EnchantmentHelper.getEnchantmentsForCrafting(result);

        repairItemCountCost = 0;
        int resultCost = 0;

        // A blank name field counts as a rename only when the input already has a custom name, in
        // which case the name is cleared. Otherwise the typed name must differ from the current
        // one.
        boolean customName = StringUtils.isBlank(itemName)
                ? inputStack.has(DataComponents.CUSTOM_NAME)
                : !itemName.equals(inputStack.getHoverName().getString());

        if (!materialStack.isEmpty()) {
            // second slot used but the item has no damage to repair: no result
            if (!result.isDamageableItem() || result.getDamageValue() <= 0) {
                setEmptyResult();
                return;
            }

            if (result.getItem().isValidRepairItem(inputStack, materialStack)) {
                // tool + matching material: per-class repair amount, capped to actual damage remaining
                int amount = result.getMaxDamage() / repairDivisor(result.getItem());
                int repaired = Math.min(result.getDamageValue(), amount);
                int materialUsedCount = 0;

                while(repaired > 0 && materialUsedCount < materialStack.getCount()) {
                    result.setDamageValue(result.getDamageValue() - repaired);
                    ++resultCost;
                    repaired = Math.min(result.getDamageValue(), amount);
                    ++materialUsedCount;
                }

                repairItemCountCost = materialUsedCount;
            } else {
                // two of the same item: combine durabilities.
                // an enchanted second item is rejected so no enchantments are merged
                if (!result.is(materialStack.getItem()) || materialStack.isEnchanted()) {
                    setEmptyResult();
                    return;
                }

                // The merge applies only when it lowers the damage, and it adds 2 to the cost.
                int combined = combinedDamage(inputStack, materialStack, result);
                if (combined < result.getDamageValue()) {
                    result.setDamageValue(combined);
                    resultCost += 2;
                }
            }
        }

        // When something sits in the second slot but repairs nothing, there is no output, even if
        // the name changed.
        if (!materialStack.isEmpty() && resultCost == 0) {
            setEmptyResult();
            return;
        }

        if (customName) {
            ++resultCost;
            if (StringUtils.isBlank(itemName)) {
                result.remove(DataComponents.CUSTOM_NAME);
            } else {
                result.set(DataComponents.CUSTOM_NAME, Component.literal(itemName));
            }
        }

        // An empty second slot with no rename also gives no output.
        if (resultCost <= 0) {
            setEmptyResult();
            return;
        }

        EnchantmentHelper.setEnchantments(result, enchantments);

        // clear broken flag once the result is fully repaired
        if (ImprovedDamage.isBroken(result) && !result.isDamaged()) {
            ImprovedDamage.setBroken(result, false);
        }

        resultSlots.setItem(0, result);
        cost.set(0);

        ((AnvilMenu) (Object) this).broadcastChanges();
    }

    /**
     * Matching material repairs half of the maximum for shovels, a third for swords and hoes, and
     * a quarter for everything else.
     */
    @Unique
    private static int repairDivisor(Item item) {
        if (item instanceof ShovelItem) return 2;
        if (item instanceof SwordItem || item instanceof HoeItem) return 3;
        return 4;
    }

    /**
     * Sets how much durability the second item adds. For example, a sword with 250 maximum and 50
     * damage gives 250 * 2 / 3 - 50 = 116. The value goes negative when the damage exceeds that
     * share.
     */
    @Unique
    private static int combineContribution(ItemStack bonusStack) {
        Item bonusItem = bonusStack.getItem();
        if (bonusItem instanceof ShovelItem) {
            return bonusStack.getMaxDamage() / 2 - bonusStack.getDamageValue();
        } else if (bonusItem instanceof SwordItem || bonusItem instanceof HoeItem) {
            return bonusStack.getMaxDamage() * 2 / 3 - bonusStack.getDamageValue();
        } else {
            return bonusStack.getMaxDamage() * 3 / 4 - bonusStack.getDamageValue();
        }
    }

    /**
     * Adds the left item's remaining durability, the right item's contribution and a 12% bonus.
     * For example, 50 + 116 + 30 = 196 out of 250 gives 54 damage. The result is floored at 0.
     */
    @Unique
    private static int combinedDamage(ItemStack leftStack, ItemStack rightStack, ItemStack result) {
        int remaining = leftStack.getMaxDamage() - leftStack.getDamageValue();
        int combinedDurability = remaining + combineContribution(rightStack) + result.getMaxDamage() * 12 / 100;
        return Math.max(result.getMaxDamage() - combinedDurability, 0);
    }
}
