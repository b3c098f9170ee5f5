// Stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
	private static DataComponentType<ItemEnchantments> componentType(ItemStack stack) {
		return stack.is(Items.ENCHANTED_BOOK) ? DataComponents.STORED_ENCHANTMENTS : DataComponents.ENCHANTMENTS;
	}

	public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) { return stack.getOrDefault(componentType(stack), ItemEnchantments.EMPTY); }
	public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) { stack.set(componentType(stack), enchantments); }
	public static int getEnchantmentCost(RandomSource random, int enchantRow, int power, ItemStack stack) {
		// Throws in this stub, where Minecraft computes an enchanting table cost.
		throw new UnsupportedOperationException("replaced by the mod");
	}
}
