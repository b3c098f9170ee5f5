// Stand-in.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
	private final String supportedItems;
	private Enchantment(String supportedItems) { this.supportedItems = supportedItems; }
	public static Enchantment load(ResourceLocation id) {
		InputStream in = Enchantment.class.getResourceAsStream("/data/" + id.namespace() + "/enchantment/" + id.path() + ".json");
		if (in == null) return null;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return new Enchantment(new JsonParser().parse(reader).getAsJsonObject().get("supported_items").getAsString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean canEnchant(ItemStack stack) {
		// Only the durability tag is honoured here, read as any damageable stack. Other values
		// give false, unlike Minecraft's item-set test.
		return supportedItems.equals("#minecraft:enchantable/durability") && stack.isDamageableItem();
	}
}
