// Stand-in.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();
	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent append(String text) { return append(Component.literal(text)); }
	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	/**
	 * Both withStyle overloads drop the style, unlike Minecraft's.
	 */
	public MutableComponent withStyle(ChatFormatting format) { return this; }
	public MutableComponent withStyle(Style style) { return this; }
	public String getString() {
		StringBuilder out = new StringBuilder(text);
		siblings.forEach(sibling -> out.append(sibling.getString()));
		return out.toString();
	}
}
