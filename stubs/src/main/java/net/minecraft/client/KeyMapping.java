// Stand-in.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private InputConstants.Key key;
	private int clickCount;
	/**
	 * The category is dropped here, though Minecraft keeps it for getCategory.
	 */
	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
		this.name = name;
		this.key = type.getOrCreate(keyCode);
		ALL.add(this);
	}

	public String getName() { return name; }
	public void setKey(InputConstants.Key key) { this.key = key; }
	public static void click(InputConstants.Key key) {
		ALL.stream().filter(mapping -> mapping.key.equals(key) && !key.equals(InputConstants.UNKNOWN)).forEach(mapping -> mapping.clickCount++);
	}

	public boolean consumeClick() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}
}
