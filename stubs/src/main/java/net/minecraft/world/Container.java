// Stand-in.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	ItemStack getItem(int slot);
	void setItem(int slot, ItemStack stack);
	void setChanged();
}
