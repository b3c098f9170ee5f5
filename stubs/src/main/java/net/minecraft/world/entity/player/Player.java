// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	public AbstractContainerMenu containerMenu;
	public Player(Level level) { super(level); }
	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public ItemStack getMainHandItem() { return inventory.getSelected(); }

	/**
	 * Both hand methods ignore the hand and use the selected slot; Minecraft handles the offhand.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return getMainHandItem(); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.items.set(inventory.selected, stack); }
}
