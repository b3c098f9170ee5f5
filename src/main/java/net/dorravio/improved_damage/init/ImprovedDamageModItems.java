/*
 * Registers one BlockItem per mod block, each under its block's id, all built by blockItem with
 * default item properties.
 */
package net.dorravio.improved_damage.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ImprovedDamageModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create("improved_damage", Registries.ITEM);
    public static final RegistrySupplier<Item> BROKEN_ANVIL = blockItem("broken_anvil", ImprovedDamageModBlocks.BROKEN_ANVIL);
    public static final RegistrySupplier<Item> ENCHANTER = blockItem("enchanter", ImprovedDamageModBlocks.ENCHANTER);
    public static final RegistrySupplier<Item> CHIPPED_ENCHANTER = blockItem("chipped_enchanter", ImprovedDamageModBlocks.CHIPPED_ENCHANTER);
    public static final RegistrySupplier<Item> DAMAGED_ENCHANTER = blockItem("damaged_enchanter", ImprovedDamageModBlocks.DAMAGED_ENCHANTER);
    public static final RegistrySupplier<Item> BROKEN_ENCHANTER = blockItem("broken_enchanter", ImprovedDamageModBlocks.BROKEN_ENCHANTER);

    private static RegistrySupplier<Item> blockItem(String name, RegistrySupplier<Block> block) {
        // block.get() runs inside the item supplier, so the block is looked up when the item is
        // created rather than when this class loads.
        return REGISTRY.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
