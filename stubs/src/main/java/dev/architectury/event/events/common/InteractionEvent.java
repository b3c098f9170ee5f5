// Stand-in.
package dev.architectury.event.events.common;

import dev.architectury.event.*;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface InteractionEvent {
	Event<RightClickBlock> RIGHT_CLICK_BLOCK = EventFactory.createEventResult();
	/**
	 * Architectury creates this with createCompoundEventResult instead.
	 */
	Event<RightClickItem> RIGHT_CLICK_ITEM = EventFactory.createEventResult();
	interface RightClickBlock {
		EventResult click(Player player, InteractionHand hand, BlockPos pos, Direction face);
	}

	interface RightClickItem {
		CompoundEventResult<ItemStack> click(Player player, InteractionHand hand);
	}
}
