// Stand-in.
package net.minecraft.core.registries;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new Registry<>(id -> null);
	public static final Registry<Block> BLOCK = create(Registries.BLOCK, id -> null);
	public static final Registry<Item> ITEM = create(Registries.ITEM, id -> null);
	public static final Registry<MenuType<?>> MENU = create(Registries.MENU, id -> null);
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = create(Registries.DATA_COMPONENT_TYPE, id -> null);
	/**
	 * Minecraft has no built-in enchantment registry; enchantments come from the world's
	 * data-driven registries.
	 */
	public static final Registry<Enchantment> ENCHANTMENT = create(Registries.ENCHANTMENT, Enchantment::load);
	private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader) {
		return Registry.register(REGISTRY, key.location(), new Registry<>(loader));
	}
}
