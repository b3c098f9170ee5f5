// Stand-in.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class Items {
	private static final ResourceLocation CHESTPLATE = ResourceLocation.withDefaultNamespace("armor.chestplate");
	public static final Item AIR = register("air", new Item.Properties());
	public static final Item IRON_INGOT = register("iron_ingot", new Item.Properties());
	public static final Item IRON_BLOCK = register("iron_block", new Item.Properties());
	public static final Item AMETHYST_BLOCK = register("amethyst_block", new Item.Properties());
	public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item.Properties());
	public static final Item IRON_SWORD = register("iron_sword",
			new SwordItem(Tiers.IRON, attributes(modifier(Attributes.ATTACK_DAMAGE, Item.BASE_ATTACK_DAMAGE_ID, 5, EquipmentSlot.MAINHAND),
					modifier(Attributes.ATTACK_SPEED, Item.BASE_ATTACK_SPEED_ID, -2.4, EquipmentSlot.MAINHAND))));
	/**
	 * The shovel and pickaxe carry no attack modifiers in this stub, unlike Minecraft's.
	 */
	public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(Tiers.IRON, new Item.Properties()));
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new DiggerItem(Tiers.IRON, BlockTags.MINEABLE_WITH_PICKAXE, new Item.Properties()));
	/**
	 * A plain Item in this stub rather than armor; only its modifiers and its durability of 528
	 * match.
	 */
	public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", new Item(attributes(modifier(Attributes.ARMOR, CHESTPLATE, 8, EquipmentSlot.CHEST),
			modifier(Attributes.ARMOR_TOUGHNESS, CHESTPLATE, 2, EquipmentSlot.CHEST)).durability(528)));
	public static final Item BOW = register("bow", new ProjectileWeaponItem(new Item.Properties().durability(384)) {});
	private static ItemAttributeModifiers.Entry modifier(Holder<Attribute> attribute, ResourceLocation id, double amount, EquipmentSlot slot) {
		return new ItemAttributeModifiers.Entry(attribute, new AttributeModifier(id, amount, AttributeModifier.Operation.ADD_VALUE), slot);
	}

	private static Item.Properties attributes(ItemAttributeModifiers.Entry... modifiers) {
		return new Item.Properties().attributes(new ItemAttributeModifiers(List.of(modifiers)));
	}

	private static Item register(String name, Item.Properties properties) { return register(name, new Item(properties)); }
	private static Item register(String name, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
	}
}
