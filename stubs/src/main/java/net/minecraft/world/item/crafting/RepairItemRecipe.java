// Stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RepairItemRecipe {
	public boolean matches(CraftingInput input, Level level) {
		List<ItemStack> stacks = input.items().stream().filter(stack -> !stack.isEmpty()).toList();
		// Unlike the game's recipe, stack counts go unchecked here.
		return stacks.size() == 2 && stacks.get(0).isDamageableItem() && stacks.get(1).is(stacks.get(0).getItem());
	}
}
