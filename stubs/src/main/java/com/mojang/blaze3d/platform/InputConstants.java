// Stand-in.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final Key UNKNOWN = Type.KEYSYM.getOrCreate(-1);
	public enum Type {
		KEYSYM;

		/**
		 * Makes a new Key each call, where Minecraft caches one Key per code.
		 */
		public Key getOrCreate(int keyCode) { return new Key(keyCode); }
	}

	public record Key(int getValue) {}
}
