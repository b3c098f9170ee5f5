// Stand-in.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

/**
 * Only get is offered here, unlike Architectury's, which also has getId and isPresent.
 */
public interface RegistrySupplier<T> extends Supplier<T> {}
