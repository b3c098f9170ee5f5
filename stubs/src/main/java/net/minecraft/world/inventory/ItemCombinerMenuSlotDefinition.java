// Stand-in.
package net.minecraft.world.inventory;

import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;

public class ItemCombinerMenuSlotDefinition {
	int inputSlots;
	public static Builder create() { return new Builder(); }

	public static class Builder extends ItemCombinerMenuSlotDefinition {
		/**
		 * Slot index, position and predicate are ignored in this stub; only a count is kept.
		 */
		public Builder withSlot(int slot, int x, int y, Predicate<ItemStack> mayPlace) {
			inputSlots++;
			return this;
		}

		public Builder withResultSlot(int slot, int x, int y) { return this; }

		public ItemCombinerMenuSlotDefinition build() { return this; }
	}
}
