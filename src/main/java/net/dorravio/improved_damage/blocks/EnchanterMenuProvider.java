/*
 * Opens the enchanter menu for a player. createMenu builds it from the registered ENCHANTER menu
 * type with the container id and player inventory, and getDisplayName supplies its translatable
 * title.
 */
package net.dorravio.improved_damage.blocks;

import net.dorravio.improved_damage.init.ImprovedDamageModMenus;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class EnchanterMenuProvider implements MenuProvider {

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return ImprovedDamageModMenus.ENCHANTER.get().create(containerId, playerInventory);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.improved_damage.enchant");
    }
}
