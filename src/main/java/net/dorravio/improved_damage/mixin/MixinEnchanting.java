/*
 * Replaces the enchanting-table level cost for each of the three rows. The bookshelf power is
 * first capped at a configured maximum and then rescaled so that full power maps to half the
 * configured maximum level. The usual random roll is then applied to that rescaled power.
 */
package net.dorravio.improved_damage.mixin;

import net.dorravio.improved_damage.configuration.ImprovedDamageConfiguration;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(EnchantmentHelper.class)
public abstract class MixinEnchanting {

    /**
     * Enchanting cost with the bookshelf power capped and rescaled to the configured maximum level.
     */
    @Overwrite
    public static int getEnchantmentCost(RandomSource pRandom, int pEnchantRow, int pPower, ItemStack pStack) {
        int enchantmentValue = pStack.getItem().getEnchantmentValue();
        if (enchantmentValue <= 0) {
            // Items with no enchantment value cannot be enchanted, so every row costs 0.
            return 0;
        }
        int maxPower = ImprovedDamageConfiguration.ENCHANTING_TABLE_MAX_BOOKSHELVES;
        int maxLevel = ImprovedDamageConfiguration.ENCHANTING_TABLE_MAX_LEVEL;
        if (pPower > maxPower) pPower = maxPower;
        // For example, if the configuration allowed 15 bookshelves and a maximum level of 30, then
        // 15 shelves give 15 * 15 / 15 = 15. Eight shelves give 8 * 15 / 15 = 8.
        pPower = (int) (pPower * (maxLevel / 2.0) / maxPower);

        int level = pRandom.nextInt(8) + 1 + (pPower >> 1) + pRandom.nextInt(pPower + 1);
        if (pEnchantRow == 0) {
            return Math.max(level / 3, 1);
        } else {
            // The bottom row never costs less than twice the rescaled power.
            return pEnchantRow == 1 ? level * 2 / 3 + 1 : Math.max(level, pPower * 2);
        }
    }
}
