/*
 * Exposes the result slots, input slots, player and level access of an item-combining menu through
 * generated getters, so the anvil mixin can cast the menu to this interface and read or fill those
 * slots.
 */
package net.dorravio.improved_damage.mixin;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ResultContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemCombinerMenu.class)
public interface ItemCombinerMenuAccessor {
    @Accessor("resultSlots")
    ResultContainer getResultSlots();

    @Accessor("inputSlots")
    Container getInputSlots();

    @Accessor("player")
    Player getPlayer();

    @Accessor("access")
    ContainerLevelAccess getAccess();
}
