// Stand-in.
package dev.architectury.event.events.client;

import java.util.List;
import dev.architectury.event.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;

public interface ClientTooltipEvent {
	Event<Item> ITEM = EventFactory.createLoop();
	interface Item {
		void append(ItemStack stack, List<Component> lines, net.minecraft.world.item.Item.TooltipContext tooltipContext, TooltipFlag flag);
	}
}
