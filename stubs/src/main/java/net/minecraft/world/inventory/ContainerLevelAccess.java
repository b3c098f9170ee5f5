// Stand-in.
package net.minecraft.world.inventory;

import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
	ContainerLevelAccess NULL = action -> {};
	void execute(BiConsumer<Level, BlockPos> action);
	static ContainerLevelAccess create(Level level, BlockPos pos) { return action -> action.accept(level, pos); }
}
