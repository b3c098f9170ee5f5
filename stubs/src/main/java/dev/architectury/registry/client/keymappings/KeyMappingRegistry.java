// Stand-in.
package dev.architectury.registry.client.keymappings;

import net.minecraft.client.KeyMapping;

public final class KeyMappingRegistry {
	public static void register(KeyMapping mapping) {
		// Only prints; Architectury's registers the mapping with the game.
		System.out.println("registered key mapping " + mapping.getName());
	}
}
