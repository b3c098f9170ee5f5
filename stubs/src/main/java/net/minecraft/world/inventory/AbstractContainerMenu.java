// Stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {}
	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int slotId) { return slots.get(slotId); }
	/**
	 * Empty here; Minecraft's calls broadcastChanges.
	 */
	public void slotsChanged(Container container) {}
	public void broadcastChanges() {}
}
