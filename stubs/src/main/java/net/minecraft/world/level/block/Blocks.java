// Stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of()));
	public static final Block STONE = register("stone", new Block(Properties.of()), BlockTags.MINEABLE_WITH_PICKAXE);
	public static final Block ANVIL = register("anvil", new AnvilBlock(Properties.of()), BlockTags.ANVIL);
	public static final Block CHIPPED_ANVIL = register("chipped_anvil", new AnvilBlock(Properties.of()), BlockTags.ANVIL);
	public static final Block DAMAGED_ANVIL = register("damaged_anvil", new AnvilBlock(Properties.of()), BlockTags.ANVIL);
	@SafeVarargs
	private static Block register(String name, Block block, TagKey<Block>... tags) {
		// This stub attaches tags at registration, while the game loads block tags from data
		// packs.
		block.tags.addAll(List.of(tags));
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
	}
}
