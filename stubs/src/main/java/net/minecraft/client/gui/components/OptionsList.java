// Stand-in.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.client.OptionInstance;

public class OptionsList {
	public final List<OptionInstance<?>> options = new ArrayList<>();
	/**
	 * Only collects options; Minecraft builds paired widgets.
	 */
	public void addSmall(OptionInstance<?>... options) { this.options.addAll(List.of(options)); }
}
