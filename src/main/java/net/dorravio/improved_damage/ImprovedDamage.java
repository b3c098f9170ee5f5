/*
 * Holds the mod's shared keys and the helpers that read an item stack's broken flag, its
 * enchantment levels and its damage-based penalty. init registers the configuration first, then
 * the data component, block, item and menu registries, and then loads events. The BROKEN component
 * that the broken-flag helpers read comes from one of those registries. getPenalty combines the
 * damage ratio, the Durable enchantment level and the configured thresholds into a Penalty made of
 * a multiplier and a flat reduction.
 */
package net.dorravio.improved_damage;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.dorravio.improved_damage.configuration.ImprovedDamageConfiguration;
import net.dorravio.improved_damage.init.ImprovedDamageEvents;
import net.dorravio.improved_damage.init.ImprovedDamageModBlocks;
import net.dorravio.improved_damage.init.ImprovedDamageModDataComponents;
import net.dorravio.improved_damage.init.ImprovedDamageModItems;
import net.dorravio.improved_damage.init.ImprovedDamageModMenus;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImprovedDamage {
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "improved_damage";

	public static final ResourceKey<Enchantment> DURABLE =
			ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath(MODID, "durable"));

	/** The penalty applied to one item stat. */
	public record Penalty(double multiplier, double flat) {
		/**
		 * Only the multiplier is checked, so a penalty whose multiplier is exactly 1.0 counts as
		 * none whatever its flat part holds.
		 */
		public boolean isNone() {
			return multiplier == 1.0;
		}
	}

	public static final Penalty NO_PENALTY = new Penalty(1.0, 0.0);

	public static void init() {
		ImprovedDamageConfiguration.registerConfigs();
		ImprovedDamageModDataComponents.REGISTRY.register();
		ImprovedDamageModBlocks.REGISTRY.register();
		ImprovedDamageModItems.REGISTRY.register();
		ImprovedDamageModMenus.REGISTRY.register();
		ImprovedDamageEvents.load();
	}

	public static boolean isBroken(ItemStack stack) {
		return stack.getOrDefault(ImprovedDamageModDataComponents.BROKEN.get(), false);
	}

	/**
	 * Clearing the flag removes the component instead of storing false, and isBroken then falls
	 * back to its default of false.
	 */
	public static void setBroken(ItemStack stack, boolean broken) {
		if (broken) {
			stack.set(ImprovedDamageModDataComponents.BROKEN.get(), true);
		} else {
			stack.remove(ImprovedDamageModDataComponents.BROKEN.get());
		}
	}

	public static boolean isRangedDisabled(ItemStack stack) {
		return ImprovedDamageConfiguration.BROKEN_RANGED_DISABLED && isBroken(stack);
	}

	/**
	 * Walks the stack's enchantments and returns the level of the first holder that matches the
	 * key. A stack with no enchantment component, or without that enchantment, gives 0.
	 */
	public static int getEnchantmentLevel(ItemStack stack, ResourceKey<Enchantment> enchantment) {
		ItemEnchantments enchantments =
				stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
		for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
			if (entry.getKey().is(enchantment)) {
				return entry.getIntValue();
			}
		}
		return 0;
	}

	public static int getDurableLevel(ItemStack stack) {
		return getEnchantmentLevel(stack, DURABLE);
	}

	/**
	 * Computes the penalty of the item, derived from its current
	 * {@link ItemStack#getDamageValue() damage}. No penalty below the configured
	 * threshold.
	 */
	public static Penalty getPenalty(ItemStack stack) {
		if (!stack.isDamageableItem()) return NO_PENALTY;
		int max = stack.getMaxDamage();
		// Guards the division below against a zero or negative maximum.
		if (max <= 0) return NO_PENALTY;
		// For example, 75 damage out of a maximum of 100 gives a ratio of 0.75, and that ratio is
		// compared with the configured start.
		double ratio = (double) stack.getDamageValue() / max;
		if (ratio < ImprovedDamageConfiguration.PENALTY_START) return NO_PENALTY;

		// Durable scales the ratio down or up by its multiplier. Any level above 3 uses the
		// level-3 multiplier, and level 0 leaves the ratio as it is. The flat check below uses
		// this scaled ratio.
		int durable = getDurableLevel(stack);
		if (durable >= 3) {
			ratio *= ImprovedDamageConfiguration.DURABLE_3_MULT;
		} else if (durable == 2) {
			ratio *= ImprovedDamageConfiguration.DURABLE_2_MULT;
		} else if (durable == 1) {
			ratio *= ImprovedDamageConfiguration.DURABLE_1_MULT;
		}

		// flat reduction only past its threshold and below the configured Durable level
		double flat = (durable < ImprovedDamageConfiguration.DURABLE_NO_FLAT_LEVEL
				&& ratio > ImprovedDamageConfiguration.FLAT_REDUCTION_START)
				? ImprovedDamageConfiguration.FLAT_REDUCTION : 0.0;

		// For example, a PENALTY_MULTIPLIER of 0.5 and a ratio of 0.75 give a multiplier of 1.0 -
		// 0.375 = 0.625.
		return new Penalty(1.0 - ImprovedDamageConfiguration.PENALTY_MULTIPLIER * ratio, flat);
	}
}
