// Stand-in.
package dev.architectury.utils.value;

/**
 * This stub declares no methods, while Architectury's IntValue can be read and set.
 */
public interface IntValue {}
