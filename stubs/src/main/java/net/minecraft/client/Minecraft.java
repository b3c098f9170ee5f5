// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options options = new Options();
	public Screen screen;
	public static Minecraft getInstance() { return INSTANCE; }
	public void setScreen(Screen screen) {
		if (this.screen != null) this.screen.removed();
		this.screen = screen;
		// Fixed 854 by 480, not Minecraft's scaled window size.
		if (screen != null) screen.init(this, 854, 480);
	}
}
