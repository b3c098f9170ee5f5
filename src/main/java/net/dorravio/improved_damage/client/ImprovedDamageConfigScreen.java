/*
 * Builds an in-game editor for the static settings in ImprovedDamageConfiguration out of vanilla
 * option widgets. Each widget starts from the field's current value, and its callback writes any
 * change straight back into that field, so edits take effect at once. The values are written to
 * disk when the screen is removed. Helper methods turn booleans, fractions, scaled decimals and
 * integers into toggles or integer sliders with matching labels.
 */
package net.dorravio.improved_damage.client;

import static net.dorravio.improved_damage.configuration.ImprovedDamageConfiguration.*;

import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.function.IntConsumer;

import net.dorravio.improved_damage.configuration.ImprovedDamageConfiguration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;

/** Vanilla-styled config editor. Open with the configured key (default: unbound). */
public class ImprovedDamageConfigScreen extends OptionsSubScreen {

    public ImprovedDamageConfigScreen(Screen lastScreen) {
        super(lastScreen, Minecraft.getInstance().options, Component.translatable("improved_damage.config.title"));
    }

    @Override
    protected void addOptions() {
        list.addSmall(buildOptions());
    }

    @Override
    public void removed() {
        ImprovedDamageConfiguration.save(); // persist edited values when the screen closes
        super.removed();
    }

    /**
     * The array order is the on-screen order. Each entry's key becomes the translation key
     * "improved_damage.config.<key>", and its tooltip key adds ".tooltip".
     */
    private OptionInstance<?>[] buildOptions() {
        return new OptionInstance<?>[] {
                bool("enable_tooltip", ENABLE_TOOLTIP, v -> ENABLE_TOOLTIP = v),
                bool("enable_durability_bar", ENABLE_DURABILITY_BAR, v -> ENABLE_DURABILITY_BAR = v),
                percent("penalty_start", PENALTY_START, v -> PENALTY_START = v),
                percent("penalty_multiplier", PENALTY_MULTIPLIER, v -> PENALTY_MULTIPLIER = v),
                percent("flat_start", FLAT_REDUCTION_START, v -> FLAT_REDUCTION_START = v),
                scaled("flat_amount", FLAT_REDUCTION, 0, 50, 10, v -> FLAT_REDUCTION = v),
                percent("durable_1_mult", DURABLE_1_MULT, v -> DURABLE_1_MULT = v),
                percent("durable_2_mult", DURABLE_2_MULT, v -> DURABLE_2_MULT = v),
                percent("durable_3_mult", DURABLE_3_MULT, v -> DURABLE_3_MULT = v),
                integer("durable_no_flat_level", DURABLE_NO_FLAT_LEVEL, 0, 4, v -> DURABLE_NO_FLAT_LEVEL = v),
                integer("mending_durability_mult", MENDING_DURABILITY_MULT, 0, 10, v -> MENDING_DURABILITY_MULT = v),
                bool("anvil_repair_enabled", ANVIL_REPAIR, v -> ANVIL_REPAIR = v),
                bool("crafting_repair_enabled", CRAFTING_REPAIR, v -> CRAFTING_REPAIR = v),
                percent("anvil_break_chance", ANVIL_BREAK_CHANCE, v -> ANVIL_BREAK_CHANCE = v),
                integer("enchanting_table_max_level", ENCHANTING_TABLE_MAX_LEVEL, 1, 100, v -> ENCHANTING_TABLE_MAX_LEVEL = v),
                integer("enchanting_table_max_bookshelves", ENCHANTING_TABLE_MAX_BOOKSHELVES, 1, 64, v -> ENCHANTING_TABLE_MAX_BOOKSHELVES = v),
                scaled("broken_destroy_speed", BROKEN_DESTROY_SPEED, 0, 40, 10, v -> BROKEN_DESTROY_SPEED = v),
                bool("broken_tools_break_blocks", BROKEN_TOOLS_BREAK_BLOCKS, v -> BROKEN_TOOLS_BREAK_BLOCKS = v),
                bool("broken_ranged_disabled", BROKEN_RANGED_DISABLED, v -> BROKEN_RANGED_DISABLED = v),
        };
    }

    /**
     * This and intTooltip build the same tooltip and differ only in the generic type that their
     * callers need.
     */
    private static OptionInstance.TooltipSupplier<Boolean> boolTooltip(String key) {
        return OptionInstance.cachedConstantTooltip(Component.translatable("improved_damage.config." + key + ".tooltip"));
    }

    private static OptionInstance.TooltipSupplier<Integer> intTooltip(String key) {
        return OptionInstance.cachedConstantTooltip(Component.translatable("improved_damage.config." + key + ".tooltip"));
    }

    // checkbox toggle
    private static OptionInstance<Boolean> bool(String key, boolean current, Consumer<Boolean> save) {
        return OptionInstance.createBoolean("improved_damage.config." + key, boolTooltip(key), current, save);
    }

    // double 0..1 shown as integer percent
    private static OptionInstance<Integer> percent(String key, double current, DoubleConsumer save) {
        // Works on a 0..100 integer slider. For example, a current value of 0.35 becomes
        // round(35.0) = 35 and is labelled "35%"; moving the slider to 40 saves 40 / 100.0 = 0.4.
        return new OptionInstance<>(
                "improved_damage.config." + key,
                intTooltip(key),
                (caption, value) -> Options.genericValueLabel(caption, Component.literal(value + "%")),
                new OptionInstance.IntRange(0, 100),
                (int) Math.round(current * 100),
                value -> save.accept(value / 100.0));
    }

    // double stored as integer/scale, shown as a decimal
    private static OptionInstance<Integer> scaled(String key, double current, int min, int max, int scale,
                                                  DoubleConsumer save) {
        // The slider steps in units of 1/scale. For flat_amount (0..50, scale 10), a current value
        // of 2.5 becomes 25 and is labelled "2.5"; moving to 30 saves 3.0, so the range shown is
        // 0.0 to 5.0.
        return new OptionInstance<>(
                "improved_damage.config." + key,
                intTooltip(key),
                (caption, value) -> Options.genericValueLabel(
                        caption, Component.literal(String.format("%.1f", value / (double) scale))),
                new OptionInstance.IntRange(min, max),
                (int) Math.round(current * scale),
                value -> save.accept(value / (double) scale));
    }

    private static OptionInstance<Integer> integer(String key, int current, int min, int max, IntConsumer save) {
        // Values pass through unchanged; save::accept unboxes each Integer into the IntConsumer.
        return new OptionInstance<>(
                "improved_damage.config." + key,
                intTooltip(key),
                (caption, value) -> Options.genericValueLabel(caption, Component.literal(String.valueOf(value))),
                new OptionInstance.IntRange(min, max),
                current,
                save::accept);
    }
}
