// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent ANVIL_USE = new SoundEvent();
	public static final SoundEvent AMETHYST_BLOCK_PLACE = new SoundEvent();
}
