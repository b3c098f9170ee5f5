// Stand-in.
package net.minecraft.world.item;

public class TieredItem extends Item {
	final Tiers tier;
	public TieredItem(Tiers tier, Properties properties) {
		super(properties.durability(tier.uses));
		this.tier = tier;
	}

	public int getEnchantmentValue() { return tier.enchantmentValue; }
	public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return repairCandidate.is(tier.repairItem.get()); }
}
