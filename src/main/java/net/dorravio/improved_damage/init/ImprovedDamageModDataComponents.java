/*
 * Declares the mod's data component register with a single Boolean component type;
 * persistent(Codec.BOOL) gives it a saved form, which a builder without a codec would not.
 */
package net.dorravio.improved_damage.init;

import com.mojang.serialization.Codec;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;

public class ImprovedDamageModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> REGISTRY = DeferredRegister.create("improved_damage", Registries.DATA_COMPONENT_TYPE);
    // Marks an item whose durability ran out; saved with the item.
    public static final RegistrySupplier<DataComponentType<Boolean>> BROKEN = REGISTRY.register("broken",
            () -> DataComponentType.<Boolean>builder().persistent(Codec.BOOL).build());
}
