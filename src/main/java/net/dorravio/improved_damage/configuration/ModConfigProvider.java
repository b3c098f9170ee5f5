/*
 * Collects config entries in insertion order and turns them into a line-based text file. Each line
 * holds key=value, then a description and the default value. get yields the default file for
 * SimpleConfig, while render can keep values that are already set.
 */
package net.dorravio.improved_damage.configuration;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.dorravio.cloud_util.SimpleConfig;

// Generates defaults plus an inline key -> description -> default breakdown for every value.
public class ModConfigProvider implements SimpleConfig.DefaultConfig {

    public record Entry(String key, Object defaultValue, String comment) {}

    private final List<Entry> entries = new ArrayList<>();

    public void addKeyValuePair(Pair<String, ?> keyValuePair, String comment) {
        entries.add(new Entry(keyValuePair.getFirst(), keyValuePair.getSecond(), comment));
    }

    public List<Entry> getConfigsList() {
        // Returns the live internal list, so callers that change it also change what gets
        // rendered.
        return entries;
    }

    @Override
    public String get(String namespace) {
        // The namespace is ignored, and every key falls back to its default.
        return render(key -> null); // no overrides = all defaults
    }

    // Renders the file, keeping currently set values where given.
    public String render(Function<String, String> currentValues) {
        StringBuilder out = new StringBuilder();
        for (Entry entry : entries) {
            String current = currentValues.apply(entry.key());
            // For example, an entry "flat" with default 1.0 and comment "x" and no current value
            // renders as "flat=1.0 #x | default: 1.0".
            out.append(entry.key())
                    .append('=').append(current != null ? current : entry.defaultValue())
                    .append(" #").append(entry.comment())
                    .append(" | default: ").append(entry.defaultValue())
                    .append('\n');
        }
        return out.toString();
    }
}
