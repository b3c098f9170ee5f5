/*
 * Holds the mod's deferred menu-type registry. ENCHANTER is an extended menu whose factory also
 * receives a data buffer, and it can be resolved only after REGISTRY has been registered with the
 * platform.
 */
package net.dorravio.improved_damage.init;

import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.dorravio.improved_damage.blocks.EnchanterMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;

public class ImprovedDamageModMenus{
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create("improved_damage", Registries.MENU);
    public static final RegistrySupplier<MenuType<EnchanterMenu>> ENCHANTER = REGISTRY.register("enchanter",
            () -> MenuRegistry.ofExtended(EnchanterMenu::new));
}
