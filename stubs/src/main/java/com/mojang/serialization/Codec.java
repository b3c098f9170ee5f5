// Stand-in.
package com.mojang.serialization;

public interface Codec<A> {
	/**
	 * Encodes nothing here; DataFixerUpper's BOOL reads and writes booleans.
	 */
	Codec<Boolean> BOOL = new Codec<>() {};
}
