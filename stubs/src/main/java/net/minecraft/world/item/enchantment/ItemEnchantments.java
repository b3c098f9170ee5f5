// Stand-in.
package net.minecraft.world.item.enchantment;

import java.util.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.core.Holder;

public class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntOpenHashMap<>());
	private final Object2IntOpenHashMap<Holder<Enchantment>> enchantments;
	ItemEnchantments(Object2IntOpenHashMap<Holder<Enchantment>> enchantments) { this.enchantments = enchantments; }
	public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return Collections.unmodifiableSet(enchantments.object2IntEntrySet()); }
	public boolean isEmpty() { return enchantments.isEmpty(); }
	public static class Mutable {
		private final Object2IntOpenHashMap<Holder<Enchantment>> enchantments;
		public Mutable(ItemEnchantments enchantments) { this.enchantments = new Object2IntOpenHashMap<>(enchantments.enchantments); }
		/**
		 * A level of zero or below is still stored for a new enchantment here; Minecraft's upgrade
		 * ignores such levels.
		 */
		public void upgrade(Holder<Enchantment> enchantment, int level) { enchantments.mergeInt(enchantment, level, Math::max); }
		public ItemEnchantments toImmutable() { return new ItemEnchantments(enchantments); }
	}
}
