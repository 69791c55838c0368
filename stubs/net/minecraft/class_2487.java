// Stand-in for Minecraft's NbtCompound: a plain map of names to values.
package net.minecraft;

import java.util.HashMap;
import java.util.Set;

public class class_2487 extends HashMap<String, Object> {
    public void method_10569(String key, int value) {
        put(key, value);
    }

    /** 0 when missing. */
    public int method_10550(String key) {
        return get(key) instanceof Integer value ? value : 0;
    }

    /**
     * Stored as a Boolean, so method_10550 reads it as 0, while Minecraft stores a byte that reads
     * as 1 when true.
     */
    public void method_10556(String key, boolean value) {
        put(key, value);
    }

    public boolean method_10577(String key) {
        return get(key) instanceof Boolean value && value;
    }

    public boolean method_10545(String key) {
        return containsKey(key);
    }

    public void method_10582(String key, String value) {
        put(key, value);
    }

    public String method_10558(String key) {
        return get(key) instanceof String value ? value : "";
    }

    public void method_10566(String key, class_2487 value) {
        put(key, value);
    }

    public class_2487 method_10562(String key) {
        return get(key) instanceof class_2487 value ? value : new class_2487();
    }

    public Set<String> method_10541() {
        return keySet();
    }
}
