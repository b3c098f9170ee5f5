// Stand-in.
package net.minecraft.world.item.component;

import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(List<Entry> modifiers) {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());
	public void forEach(EquipmentSlot slot, BiConsumer<Holder<Attribute>, AttributeModifier> action) {
		// Matches by exact slot, whereas Minecraft entries name a slot group that is tested
		// against the slot.
		modifiers.stream().filter(entry -> entry.slot() == slot).forEach(entry -> action.accept(entry.attribute(), entry.modifier()));
	}

	public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlot slot) {}
}
