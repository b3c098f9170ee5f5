/*
 * Keeps the mod's settings in public static fields and ties them to a properties file by key. At
 * class load the static block records each SETTINGS key in one ModConfigProvider, with the field's
 * initial value as default and its comment. registerConfigs then opens the file and copies each
 * stored value, or the default, into its field through reflection, and save writes the fields'
 * current values back. registerConfigs must run before save, which uses CONFIG.
 */
package net.dorravio.improved_damage.configuration;

import com.mojang.datafixers.util.Pair;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import net.dorravio.cloud_util.SimpleConfig;
import net.dorravio.improved_damage.ImprovedDamage;

public class ImprovedDamageConfiguration {
    /**
     * Null until registerConfigs runs; each call replaces it with a new SimpleConfig.
     */
    public static SimpleConfig CONFIG;

    /**
     * Each initializer is the setting's default, and its boxed type (Boolean, Integer, otherwise
     * Double) picks which getOrDefault overload reads the stored value.
     */
    public static boolean ENABLE_TOOLTIP = true;
    public static boolean ENABLE_DURABILITY_BAR = true;
    public static double PENALTY_START = 0.5;
    public static double PENALTY_MULTIPLIER = 0.5;
    public static double FLAT_REDUCTION_START = 0.8;
    public static double FLAT_REDUCTION = 1.0;
    public static double DURABLE_1_MULT = 0.75;
    public static double DURABLE_2_MULT = 0.5;
    public static double DURABLE_3_MULT = 0.25;
    public static int DURABLE_NO_FLAT_LEVEL = 2;
    public static int MENDING_DURABILITY_MULT = 2;
    public static boolean ANVIL_REPAIR = true;
    public static boolean CRAFTING_REPAIR = true;
    public static double ANVIL_BREAK_CHANCE = 0.12;
    public static int ENCHANTING_TABLE_MAX_LEVEL = 30;
    public static int ENCHANTING_TABLE_MAX_BOOKSHELVES = 15;
    public static double BROKEN_DESTROY_SPEED = 1.0;
    public static boolean BROKEN_TOOLS_BREAK_BLOCKS = false;
    public static boolean BROKEN_RANGED_DISABLED = true;

    /** Each setting's key and comment, in file order; its field is named in FIELDS or is the key in upper case. */
    private static final String[][] SETTINGS = {
        {"enable_tooltip", "Durability line in tooltips"},
        {"enable_durability_bar", "Durability bar from the damage"},
        {"penalty_start", "Damage ratio (0-1) where items start to weaken"},
        {"penalty_multiplier", "Strength lost per damage ratio"},
        {"flat_start", "Damage ratio (0-1) past which the flat cut applies"},
        {"flat_amount", "Flat cut to badly damaged items' stats"},
        {"durable_1_mult", "Damage ratio multiplier with Durable I"},
        {"durable_2_mult", "Damage ratio multiplier with Durable II"},
        {"durable_3_mult", "Damage ratio multiplier with Durable III"},
        {"durable_no_flat_level", "Durable level with no flat cut"},
        {"mending_durability_mult", "Durability multiplier with Mending (0: off)"},
        {"anvil_repair_enabled", "Iron blocks repair worn anvils"},
        {"crafting_repair_enabled", "Damaged items combine when crafted"},
        {"anvil_break_chance", "Chance (0-1) that using an anvil wears it"},
        {"enchanting_table_max_level", "Highest enchanting table cost"},
        {"enchanting_table_max_bookshelves", "Bookshelves the table counts"},
        {"broken_destroy_speed", "Mining speed of broken tools"},
        {"broken_tools_break_blocks", "Broken tools still break blocks"},
        {"broken_ranged_disabled", "Broken bows and crossbows can't be used"},
    };
    /**
     * Keys whose field name is not the upper-cased key: flat_start maps to FLAT_REDUCTION_START,
     * while penalty_start just becomes PENALTY_START.
     */
    private static final Map<String, String> FIELDS = Map.of("flat_start", "FLAT_REDUCTION_START", "flat_amount", "FLAT_REDUCTION",
            "anvil_repair_enabled", "ANVIL_REPAIR", "crafting_repair_enabled", "CRAFTING_REPAIR");
    /**
     * Static initializers run in text order, so SETTINGS, FIELDS and configs must stay above the
     * static block that uses them.
     */
    private static final ModConfigProvider configs = new ModConfigProvider();

    static {
        for (String[] setting : SETTINGS) configs.addKeyValuePair(new Pair<>(setting[0], field(setting[0], null)), setting[1]);
    }

    public static void registerConfigs() {
        CONFIG = new SimpleConfig(ImprovedDamage.MODID, configs);
        for (ModConfigProvider.Entry entry : configs.getConfigsList()) {
            Object value = entry.defaultValue();
            if (value instanceof Boolean defaultValue) value = CONFIG.getOrDefault(entry.key(), defaultValue);
            else if (value instanceof Integer defaultValue) value = CONFIG.getOrDefault(entry.key(), defaultValue);
            else value = CONFIG.getOrDefault(entry.key(), (double) value);
            field(entry.key(), value);
        }
    }

    public static void save() {
        // Example: with ENCHANTING_TABLE_MAX_LEVEL set to 60, the function yields "60" for
        // enchanting_table_max_level.
        CONFIG.save(configs.render(key -> String.valueOf(field(key, null))));
    }

    /**
     * Reads the field for key; when value is not null it first stores value there, so the result
     * is the value after any store.
     */
    private static Object field(String key, Object value) {
        try {
            Field field = ImprovedDamageConfiguration.class.getField(FIELDS.getOrDefault(key, key.toUpperCase(Locale.ROOT)));
            if (value != null) field.set(null, value);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            // A key with no public field of that name fails here; from the static block this stops
            // the class from loading.
            throw new IllegalStateException(e);
        }
    }
}
