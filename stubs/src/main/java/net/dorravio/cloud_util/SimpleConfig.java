// Stand-in.
package net.dorravio.cloud_util;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

public class SimpleConfig {
	private final Path path;
	private final Map<String, String> values = new HashMap<>();
	public interface DefaultConfig {
		String get(String namespace);
	}

	public SimpleConfig(String name, DefaultConfig provider) {
		path = Path.of("config", name + ".properties");
		if (!Files.exists(path)) save(provider.get(name));
		try {
			for (String line : Files.readAllLines(path)) {
				String[] entry = line.split("#", 2)[0].split("=", 2);
				if (entry.length == 2) values.put(entry[0].trim(), entry[1].trim());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(String contents) {
		try {
			Files.createDirectories(path.getParent());
			Files.writeString(path, contents);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean getOrDefault(String key, boolean defaultValue) { return get(key, defaultValue, Boolean::parseBoolean); }
	public int getOrDefault(String key, int defaultValue) { return get(key, defaultValue, Integer::parseInt); }
	public double getOrDefault(String key, double defaultValue) { return get(key, defaultValue, Double::parseDouble); }
	private <T> T get(String key, T defaultValue, Function<String, T> parser) {
		try {
			return values.containsKey(key) ? parser.apply(values.get(key)) : defaultValue;
		} catch (IllegalArgumentException e) {
			return defaultValue;
		}
	}
}
