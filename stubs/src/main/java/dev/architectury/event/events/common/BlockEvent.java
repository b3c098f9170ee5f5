// Stand-in.
package dev.architectury.event.events.common;

import dev.architectury.event.*;
import dev.architectury.utils.value.IntValue;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockEvent {
	Event<Break> BREAK = EventFactory.createEventResult();
	interface Break {
		EventResult breakBlock(Level level, BlockPos pos, BlockState state, ServerPlayer player, IntValue xp);
	}
}
