// Stand-in.
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final Function<ResourceLocation, T> loader;
	public Registry(Function<ResourceLocation, T> loader) { this.loader = loader; }
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.entries.put(id, value);
		return value;
	}

	/**
	 * A missing id is loaded and stored here; Minecraft returns null or a default.
	 */
	public T get(ResourceLocation id) { return entries.computeIfAbsent(id, loader); }
	public ResourceLocation getKey(T value) {
		return entries.entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().map(Map.Entry::getKey).orElse(null);
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return new Holder.Reference<>(key, Objects.requireNonNull(get(key.location()), key::toString));
	}
}
