// Stand-in.
package net.minecraft.world.item;

import java.util.function.Supplier;

public enum Tiers {
	/**
	 * Unlike Minecraft, IRON has no attack bonus or incorrect-block tag in this stub.
	 */
	IRON(250, 6.0F, 14, () -> Items.IRON_INGOT);
	final int uses;
	final float speed;
	final int enchantmentValue;
	final Supplier<Item> repairItem;
	Tiers(int uses, float speed, int enchantmentValue, Supplier<Item> repairItem) {
		this.uses = uses;
		this.speed = speed;
		this.enchantmentValue = enchantmentValue;
		this.repairItem = repairItem;
	}
}
