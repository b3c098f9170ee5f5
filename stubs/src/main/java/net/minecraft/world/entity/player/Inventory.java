// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public int selected;
	public final Player player;
	public Inventory(Player player) { this.player = player; }
	/**
	 * No hotbar-range check, unlike Minecraft.
	 */
	public ItemStack getSelected() { return items.get(selected); }
}
