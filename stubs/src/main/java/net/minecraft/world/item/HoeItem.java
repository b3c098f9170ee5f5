// Stand-in.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

public class HoeItem extends DiggerItem {
	public HoeItem(Tiers tier, Properties properties) { super(tier, BlockTags.MINEABLE_WITH_HOE, properties); }
}
