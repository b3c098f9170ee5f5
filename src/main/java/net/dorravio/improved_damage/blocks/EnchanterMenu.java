/*
 * Combines the item in slot 0 with the enchanted book in slot 1 into an enchanted copy in slot 2.
 * The parent ItemCombinerMenu reruns createResult whenever an input changes, so slot 2 is only a
 * preview until taken; taking it runs onTake, which clears both inputs.
 */
package net.dorravio.improved_damage.blocks;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.dorravio.improved_damage.init.ImprovedDamageModMenus;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ItemCombinerMenuSlotDefinition;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.state.BlockState;

// An item and an enchanted book give the item with the book's enchantments, at no level cost.
public class EnchanterMenu extends ItemCombinerMenu {
    // The buffer is null when the server makes the menu through MenuType.create.
    public EnchanterMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
        super(ImprovedDamageModMenus.ENCHANTER.get(), containerId, playerInventory, ContainerLevelAccess.NULL);
    }

    @Override
    protected ItemCombinerMenuSlotDefinition createInputSlotDefinitions() {
        // Slots 0 and 1 are inputs and 2 the result, placed by screen x and y in pixels; players
        // can put any stack on the left but only enchanted books on the right.
        return ItemCombinerMenuSlotDefinition.create()
                .withSlot(0, 27, 47, stack -> true)
                .withSlot(1, 76, 47, stack -> stack.is(Items.ENCHANTED_BOOK))
                .withResultSlot(2, 134, 47)
                .build();
    }

    @Override
    protected boolean isValidBlock(BlockState state) {
        return state.getBlock() instanceof EnchanterBlock;
    }

    @Override
    protected boolean mayPickup(Player player, boolean hasStack) {
        return hasStack;
    }

    @Override
    protected void onTake(Player player, ItemStack stack) {
        // Slot 0 is cleared whole because the result copies the entire left stack, count included;
        // the book is used up as well.
        inputSlots.setItem(0, ItemStack.EMPTY);
        inputSlots.setItem(1, ItemStack.EMPTY);
    }

    @Override
    public void createResult() {
        ItemStack result = inputSlots.getItem(0).copy();
        // An empty right slot, or a stack without stored enchantments, gives EMPTY, so the loop
        // runs zero times.
        ItemEnchantments stored = inputSlots.getItem(1).getOrDefault(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY);
        boolean applied = false;
        // Only books store enchantments. Those the item cannot take are skipped; a higher level on it stays.
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : stored.entrySet()) {
            if (entry.getKey().value().canEnchant(result)) {
                result.enchant(entry.getKey(), entry.getIntValue());
                applied = true;
            }
        }
        // Example: a Mending book with an iron block applies nothing, since Mending cannot enchant
        // it, so slot 2 is emptied rather than showing an unchanged copy.
        resultSlots.setItem(0, applied ? result : ItemStack.EMPTY);
    }
}
