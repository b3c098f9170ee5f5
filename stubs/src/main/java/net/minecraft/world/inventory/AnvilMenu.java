// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class AnvilMenu extends ItemCombinerMenu {
	public int repairItemCountCost;
	private String itemName;
	private final DataSlot cost = DataSlot.standalone();
	public AnvilMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access) { super(null, containerId, playerInventory, access); }
	protected boolean isValidBlock(BlockState state) { return state.is(BlockTags.ANVIL); }

	/**
	 * No experience check, unlike Minecraft.
	 */
	protected boolean mayPickup(Player player, boolean hasStack) { return cost.get() > 0; }
	/**
	 * Unlike Minecraft, this takes no experience and never damages the anvil.
	 */
	protected void onTake(Player player, ItemStack stack) {
		inputSlots.setItem(0, ItemStack.EMPTY);
		ItemStack material = inputSlots.getItem(1);
		if (repairItemCountCost > 0 && material.getCount() > repairItemCountCost) {
			material.shrink(repairItemCountCost);
			inputSlots.setItem(1, material);
		} else {
			inputSlots.setItem(1, ItemStack.EMPTY);
		}
		cost.set(0);
		access.execute((level, pos) -> level.levelEvent(1030, pos, 0));
	}

	/**
	 * Throws here, where Minecraft computes the repair result.
	 */
	public void createResult() { throw new UnsupportedOperationException("replaced by the mod"); }
	public boolean setItemName(String itemName) {
		this.itemName = itemName;
		createResult();
		return true;
	}

	protected ItemCombinerMenuSlotDefinition createInputSlotDefinitions() {
		return ItemCombinerMenuSlotDefinition.create().withSlot(0, 27, 47, stack -> true).withSlot(1, 76, 47, stack -> true)
				.withResultSlot(2, 134, 47).build();
	}
}
