// Stand-in.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

/**
 * Unlike Architectury, each entry here prints a line to standard output when register() runs.
 */
public class DeferredRegister<T> {
	private final String modId;
	private final Registry<T> registry;
	private final List<Runnable> entries = new ArrayList<>();
	private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
		this.modId = modId;
		this.registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(key.location());
	}

	public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) { return new DeferredRegister<>(modId, key); }
	public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
		ResourceLocation location = ResourceLocation.fromNamespaceAndPath(modId, id);
		entries.add(() -> System.out.println("registered " + location + " as " + Registry.register(registry, location, supplier.get()).getClass().getSimpleName()));
		return () -> (R) registry.get(location);
	}

	public void register() { entries.forEach(Runnable::run); }
}
