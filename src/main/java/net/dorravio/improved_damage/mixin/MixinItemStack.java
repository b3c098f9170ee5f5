/*
 * Changes how a damageable stack behaves as it wears, using the penalty and broken flag that
 * ImprovedDamage reads from the stack. Attribute modifiers are rewritten as they are iterated, and
 * mining speed is reduced. The durability bar is redrawn. A stack that would be destroyed is
 * instead kept at full damage and flagged broken, and damage calls on a broken stack are ignored.
 * A mending enchantment multiplies maximum durability, and every other method here reads that
 * larger value through getMaxDamage.
 */
package net.dorravio.improved_damage.mixin;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.dorravio.improved_damage.ImprovedDamage;
import net.dorravio.improved_damage.configuration.ImprovedDamageConfiguration;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemStack.class, priority = 1200)
public abstract class MixinItemStack {
    /**
     * Per-attribute scaling used when a damaged item's modifiers are read.
     * For most attributes the result is {@code max(multiplier * base - flat * flatWeight, minAmount)}.
     */
    @Unique
    private record AttributeScaling(double flatWeight, double minAmount) {}

    @Unique
    private static final AttributeScaling TOOL_DAMAGE = new AttributeScaling(1.0, 0.0);
    /**
     * The attack-speed floor of -3.5 is added to the base speed of 4.0 used below, so a worn or
     * broken tool keeps a total speed of 0.5.
     */
    @Unique
    private static final AttributeScaling TOOL_SPEED = new AttributeScaling(0.25, -3.5);

    @Unique
    private static final AttributeScaling ARMOR_TOUGHNESS_SCALING = new AttributeScaling(0.6, 0.0);
    @Unique
    private static final AttributeScaling KNOCKBACK_SCALING = new AttributeScaling(0.25, 0.0);

    /**
     * Armor scaling per vanilla armor piece modifier id.
     */
    @Unique
    private static final Map<ResourceLocation, AttributeScaling> ARMOR_SCALING = Map.of(
            ResourceLocation.withDefaultNamespace("armor.boots"),      new AttributeScaling(0.40, 0.30),
            ResourceLocation.withDefaultNamespace("armor.leggings"),   new AttributeScaling(0.75, 0.75),
            ResourceLocation.withDefaultNamespace("armor.chestplate"), new AttributeScaling(1.25, 1.00),
            ResourceLocation.withDefaultNamespace("armor.helmet"),     new AttributeScaling(0.60, 0.45)
    );

    /**
     * Returns the scaling for a (attribute, modifier id) pair, or {@code null} if the
     * pair is not scaled.
     */
    @Unique
    private static @Nullable AttributeScaling improved_damage$scalingFor(Holder<Attribute> attribute, ResourceLocation id) {
        // The base attack damage and attack speed ids are scaled only on their own attribute. Any
        // other attribute carrying those ids passes through unchanged.
        if (id.equals(Item.BASE_ATTACK_DAMAGE_ID)) {
            return attribute.equals(Attributes.ATTACK_DAMAGE) ? TOOL_DAMAGE : null;
        }
        if (id.equals(Item.BASE_ATTACK_SPEED_ID)) {
            return attribute.equals(Attributes.ATTACK_SPEED) ? TOOL_SPEED : null;
        }
        // Armor pieces scale armor by their own map entry, while toughness and knockback
        // resistance share one scaling across all pieces. Other attributes are not scaled.
        AttributeScaling armor = ARMOR_SCALING.get(id);
        if (armor == null) return null;
        if (attribute.equals(Attributes.ARMOR)) return armor;
        if (attribute.equals(Attributes.ARMOR_TOUGHNESS)) return ARMOR_TOUGHNESS_SCALING;
        if (attribute.equals(Attributes.KNOCKBACK_RESISTANCE)) return KNOCKBACK_SCALING;
        return null;
    }

    /**
     * Replaces the consumer passed to forEachModifier before the method body runs, so every
     * modifier the stack reports for a slot goes through the wrapper.
     */
    @ModifyVariable(method = "forEachModifier(Lnet/minecraft/world/entity/EquipmentSlot;Ljava/util/function/BiConsumer;)V", at = @At("HEAD"), argsOnly = true)
    private BiConsumer<Holder<Attribute>, AttributeModifier> improved_damage$scaleModifiers(BiConsumer<Holder<Attribute>, AttributeModifier> original) {
        ItemStack stack = (ItemStack) (Object) this;
        if (!stack.isDamageableItem()) return original;
        boolean broken = ImprovedDamage.isBroken(stack);
        ImprovedDamage.Penalty penalty = ImprovedDamage.getPenalty(stack);
        // An undamaged-enough stack that is not broken keeps the original consumer and costs
        // nothing extra.
        if (penalty.isNone() && !broken) return original;
        return (attribute, modifier) -> {
            AttributeScaling scaling = improved_damage$scalingFor(attribute, modifier.id());
            if (scaling == null) {
                original.accept(attribute, modifier);
                return;
            }
            // For example, with a multiplier of 0.8, a flat penalty of 1 and a base damage
            // modifier of 6, attack damage becomes max(4.8 - 1.0, 0) = 3.8. Armor on a chestplate
            // uses weight 1.25 and floor 1.0 instead.
            double flatReduction = penalty.flat() * scaling.flatWeight();
            double finalAmount;
            // The speed branch works like this. A -2.4 modifier gives a total of 1.6, and 1.6 *
            // 0.8 - 4 - 1 * 0.25 = -2.97, leaving a total speed of 1.03. A broken stack gets 0 for
            // damage and armor and -3.5 for speed.
            if (!attribute.equals(Attributes.ATTACK_SPEED)) {
                /* max(multiplier * base - flat * weight, min) */
                finalAmount = broken
                        ? 0.0
                        : Math.max(penalty.multiplier() * modifier.amount() - flatReduction, scaling.minAmount());
            } else {
                /* the multiplier scales the total speed (base 4 plus the modifier),
                then the flat is subtracted and the result clamped to the minimum. */
                finalAmount = broken
                        ? -3.5
                        : Math.max((4.0 + modifier.amount()) * penalty.multiplier() - 4.0 - flatReduction,
                                scaling.minAmount());
            }
            // The rewritten modifier keeps its id but always uses ADD_VALUE, whatever operation
            // the original had.
            original.accept(attribute, new AttributeModifier(modifier.id(), finalAmount, AttributeModifier.Operation.ADD_VALUE));
        };
    }

    /**
     * The bar is 13 pixels wide, and a broken stack shows it at full width. For example, 100
     * damage on a maximum of 250 gives round(13 - 5.2) = 8.
     */
    @Inject(method = "getBarWidth()I", at = @At("RETURN"), cancellable = true)
    public void getBarWidth(CallbackInfoReturnable<Integer> cir) {
        ItemStack stack = (ItemStack) (Object) this;

        if (!ImprovedDamageConfiguration.ENABLE_DURABILITY_BAR || !stack.isDamageableItem()) return;

        cir.setReturnValue(ImprovedDamage.isBroken(stack) ? 13 : Math.round(13 - stack.getDamageValue() * 13f / stack.getMaxDamage()));
    }

    /**
     * Hue runs from one third (green) at full durability to 0 (red) when worn out, so half
     * durability gives hue 1/6, which is yellow. A broken stack is drawn in red.
     */
    @Inject(method = "getBarColor()I", at = @At("RETURN"), cancellable = true)
    public void getBarColor(CallbackInfoReturnable<Integer> cir) {
        ItemStack stack = (ItemStack) (Object) this;

        if (!ImprovedDamageConfiguration.ENABLE_DURABILITY_BAR || !stack.isDamageableItem()) return;

        if (ImprovedDamage.isBroken(stack)) {
            cir.setReturnValue(Mth.hsvToRgb(0.001f, 1f, 1f));
        } else {
            float stackMaxDamage = stack.getMaxDamage();
            float remainingFraction = Math.max(0f, (stackMaxDamage - stack.getDamageValue()) / stackMaxDamage);
            cir.setReturnValue(Mth.hsvToRgb(remainingFraction / 3, 1f, 1f));
        }
    }

    /**
     * A broken stack always mines at the configured broken speed.
     */
    @Inject(method = "getDestroySpeed(Lnet/minecraft/world/level/block/state/BlockState;)F", at = @At("RETURN"), cancellable = true)
    public void getDestroySpeed(BlockState blockState, CallbackInfoReturnable<Float> cir) {
        ItemStack stack = (ItemStack) (Object) this;

        if (ImprovedDamage.isBroken(stack)) {
            cir.setReturnValue((float) ImprovedDamageConfiguration.BROKEN_DESTROY_SPEED);
            return;
        }

        ImprovedDamage.Penalty penalty = ImprovedDamage.getPenalty(stack);
        if (penalty.isNone()) return;

        // The speed is recomputed from the item itself rather than taken from the returned value.
        // The multiplier is applied before the flat penalty. For example, a speed of 8 with
        // multiplier 0.5 and flat 1 gives 3. The result is floored at the bare-hand speed for the
        // block.
        float realSpeed = stack.getItem().getDestroySpeed(stack, blockState);
        float finalSpeed = (float) (realSpeed * penalty.multiplier() - penalty.flat());
        float airSpeed = Items.AIR.getDestroySpeed(ItemStack.EMPTY, blockState);
        cir.setReturnValue(Math.max(finalSpeed, airSpeed));
    }

    /**
     * Covers the overload taking a ServerPlayer. With require = 0, a missing overload does not
     * fail loading. A broken stack takes no further durability damage.
     */
    @Inject(
            method = "hurtAndBreak(ILnet/minecraft/server/level/ServerLevel;Lnet/minecraft/server/level/ServerPlayer;Ljava/util/function/Consumer;)V",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void improved_damage$skipWhenBrokenVanilla(
            int amount, ServerLevel level, @Nullable ServerPlayer player,
            Consumer<Item> onBreak, CallbackInfo ci) {
        if (ImprovedDamage.isBroken((ItemStack) (Object) this)) ci.cancel();
    }

    /**
     * Does the same for the overload taking a LivingEntity. Either or both overloads may exist.
     */
    @Inject(
            method = "hurtAndBreak(ILnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/LivingEntity;Ljava/util/function/Consumer;)V",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void improved_damage$skipWhenBrokenNeoForge(
            int amount, ServerLevel level, @Nullable LivingEntity entity,
            Consumer<Item> onBreak, CallbackInfo ci) {
        if (ImprovedDamage.isBroken((ItemStack) (Object) this)) ci.cancel();
    }

    /**
     * Inside both hurtAndBreak overloads, the shrink call that removes a worn-out stack is
     * replaced. The stack stays in place at maximum damage and is flagged broken. require = 1
     * makes loading fail if neither target contains that call.
     */
    @Redirect(
            method = {
                    "hurtAndBreak(ILnet/minecraft/server/level/ServerLevel;Lnet/minecraft/server/level/ServerPlayer;Ljava/util/function/Consumer;)V",
                    "hurtAndBreak(ILnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/LivingEntity;Ljava/util/function/Consumer;)V"
            },
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;shrink(I)V"),
            require = 1
    )
    private void improved_damage$breakInsteadOfDestroy(ItemStack stack, int count) {
        stack.setDamageValue(stack.getMaxDamage());
        ImprovedDamage.setBroken(stack, true);
    }

    /**
     * Any mending level multiplies the maximum durability, for example 250 * 2 = 500. A multiplier
     * of 0 or less turns this off.
     */
    @Inject(method = "getMaxDamage()I", at = @At("RETURN"), cancellable = true)
    public void getMaxDamage(CallbackInfoReturnable<Integer> cir) {
        ItemStack stack = (ItemStack) (Object) this;

        if (ImprovedDamageConfiguration.MENDING_DURABILITY_MULT > 0 && ImprovedDamage.getEnchantmentLevel(stack, Enchantments.MENDING) != 0) {
            cir.setReturnValue(cir.getReturnValue() * ImprovedDamageConfiguration.MENDING_DURABILITY_MULT);
        }
    }
}
