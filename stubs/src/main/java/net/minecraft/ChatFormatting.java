// Stand-in.
package net.minecraft;

/**
 * Only GRAY and RED, of the many formats Minecraft defines.
 */
public enum ChatFormatting { GRAY, RED }
