// Stand-in.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
	private final TagKey<Block> blocks;
	public DiggerItem(Tiers tier, TagKey<Block> blocks, Properties properties) {
		super(tier, properties);
		this.blocks = blocks;
	}

	public float getDestroySpeed(ItemStack stack, BlockState state) { return state.is(blocks) ? tier.speed : 1.0F; }
	/**
	 * Only the block tag is checked in this stub; the tier's incorrect-block limit is ignored.
	 */
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return state.is(blocks); }
}
