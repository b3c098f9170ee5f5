// Stand-in.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class Options {
	public static Component genericValueLabel(Component caption, Component value) {
		// Minecraft builds this label from a translation key instead.
		return Component.literal("").append(caption).append(": ").append(value);
	}
}
