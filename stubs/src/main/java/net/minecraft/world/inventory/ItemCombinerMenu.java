// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
	protected final ContainerLevelAccess access;
	protected final Player player;
	protected final Container inputSlots;
	protected final ResultContainer resultSlots = new ResultContainer();
	public ItemCombinerMenu(MenuType<?> menuType, int containerId, Inventory playerInventory, ContainerLevelAccess access) {
		super(menuType, containerId);
		this.access = access;
		this.player = playerInventory.player;
		int inputs = createInputSlotDefinitions().inputSlots;
		inputSlots = new SimpleContainer(inputs) {
			public void setChanged() { slotsChanged(this); }
		};
		// Unlike Minecraft, no player inventory slots are added.
		for (int slot = 0; slot < inputs; slot++) addSlot(new Slot(inputSlots, slot));
		addSlot(new Slot(resultSlots, 0) {
			public boolean mayPickup(Player player) { return ItemCombinerMenu.this.mayPickup(player, hasItem()); }

			public void onTake(Player player, ItemStack stack) { ItemCombinerMenu.this.onTake(player, stack); }
		});
	}

	protected abstract boolean mayPickup(Player player, boolean hasStack);
	protected abstract void onTake(Player player, ItemStack stack);
	protected abstract boolean isValidBlock(BlockState state);
	public abstract void createResult();
	protected abstract ItemCombinerMenuSlotDefinition createInputSlotDefinitions();
	public void slotsChanged(Container container) {
		if (container == inputSlots) createResult();
	}
}
