/*
 * Declares the mod's block register and five blocks: a broken anvil and four enchanter stages,
 * each copying the properties of a vanilla anvil stage. Every enchanter stage is an
 * EnchanterBlock, so they differ only in id and copied properties; ImprovedDamageModItems gives
 * each a block item under the same id.
 */
package net.dorravio.improved_damage.init;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.dorravio.improved_damage.blocks.EnchanterBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class ImprovedDamageModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create("improved_damage", Registries.BLOCK);
    // An AnvilBlock, so that iron blocks repair it and it refuses every other use.
    public static final RegistrySupplier<Block> BROKEN_ANVIL = REGISTRY.register("broken_anvil",
            () -> new AnvilBlock(Properties.ofFullCopy(Blocks.DAMAGED_ANVIL)));
    public static final RegistrySupplier<Block> ENCHANTER = REGISTRY.register("enchanter",
            () -> new EnchanterBlock(Properties.ofFullCopy(Blocks.ANVIL)));
    public static final RegistrySupplier<Block> CHIPPED_ENCHANTER = REGISTRY.register("chipped_enchanter",
            () -> new EnchanterBlock(Properties.ofFullCopy(Blocks.CHIPPED_ANVIL)));
    public static final RegistrySupplier<Block> DAMAGED_ENCHANTER = REGISTRY.register("damaged_enchanter",
            () -> new EnchanterBlock(Properties.ofFullCopy(Blocks.DAMAGED_ANVIL)));
    /**
     * Same properties as the damaged enchanter; the two stages differ only in their id.
     */
    public static final RegistrySupplier<Block> BROKEN_ENCHANTER = REGISTRY.register("broken_enchanter",
            () -> new EnchanterBlock(Properties.ofFullCopy(Blocks.DAMAGED_ANVIL)));
}
