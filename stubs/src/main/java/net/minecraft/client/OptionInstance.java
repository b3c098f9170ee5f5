// Stand-in.
package net.minecraft.client;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public final class OptionInstance<T> {
	private final Consumer<T> onValueUpdate;
	private T value;
	public OptionInstance(String captionKey, TooltipSupplier<T> tooltip, CaptionBasedToString<T> toString, ValueSet<T> values,
						  T initialValue, Consumer<T> onValueUpdate) {
		// Caption, tooltip, label and value set are ignored here, unlike in Minecraft.
		this.value = initialValue;
		this.onValueUpdate = onValueUpdate;
	}

	public static OptionInstance<Boolean> createBoolean(String captionKey, TooltipSupplier<Boolean> tooltip, boolean initialValue,
														Consumer<Boolean> onValueUpdate) {
		return new OptionInstance<>(captionKey, tooltip, (caption, value) -> caption, new ValueSet<>() {}, initialValue, onValueUpdate);
	}

	public static <T> TooltipSupplier<T> cachedConstantTooltip(Component message) { return value -> message; }
	public void set(T value) {
		if (!value.equals(this.value)) onValueUpdate.accept(this.value = value);
	}

	public interface TooltipSupplier<T> {
		Component apply(T value);
	}

	public interface CaptionBasedToString<T> {
		Component toString(Component caption, T value);
	}

	public interface ValueSet<T> {}
	public record IntRange(int minInclusive, int maxInclusive) implements ValueSet<Integer> {}
}
