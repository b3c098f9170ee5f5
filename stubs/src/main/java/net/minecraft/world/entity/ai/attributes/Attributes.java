// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Attributes {
	public static final Holder<Attribute> ARMOR = register("generic.armor");
	public static final Holder<Attribute> ARMOR_TOUGHNESS = register("generic.armor_toughness");
	public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage");
	public static final Holder<Attribute> ATTACK_SPEED = register("generic.attack_speed");
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("generic.knockback_resistance");
	private static Holder<Attribute> register(String name) {
		// Unlike Minecraft, these holders are not registered in any registry.
		return new Holder.Reference<>(ResourceKey.create(Registries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(name)), new Attribute());
	}
}
