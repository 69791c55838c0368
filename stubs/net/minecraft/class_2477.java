// Stand-in for Minecraft's Language: the en_us entries that the launcher loads.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static final class_2477 INSTANCE = new class_2477();

    private final Map<String, String> translations = new HashMap<>();

    public static class_2477 method_10517() {
        return INSTANCE;
    }

    /** The key itself when it has no translation. */
    public String method_48307(String key) {
        return translations.getOrDefault(key, key);
    }

    public void load(Map<String, String> entries) {
        translations.putAll(entries);
    }
}
