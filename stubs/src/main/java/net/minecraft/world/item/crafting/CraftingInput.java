// Stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public record CraftingInput(int width, int height, List<ItemStack> items) {
	/**
	 * Stores the grid as given; Minecraft trims empty border rows and columns.
	 */
	public static CraftingInput of(int width, int height, List<ItemStack> items) { return new CraftingInput(width, height, items); }
}
