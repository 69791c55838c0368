// Stand-in for Fabric Loader's client launcher: loads the mods on the class path and lists what they registered.
package net.fabricmc.loader.impl.launch.knot;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_2477;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class KnotClient {
    private static boolean loaded;

    /**
     * Fabric's KnotClient.main starts the game; this one only loads the mods and prints each
     * registry's ids and each item group's title and items.
     */
    public static void main(String[] args) throws Exception {
        load();
        String[] names = {"block", "item", "block_entity_type", "screen_handler", "item_group"};
        class_2378<?>[] registries = {class_7923.field_41175, class_7923.field_41178, class_7923.field_41181,
                class_7923.field_41187, class_7923.field_44687};
        for (int i = 0; i < names.length; i++) {
            System.out.println(names[i] + ": " + registries[i].method_10235());
        }
        for (class_2960 id : class_7923.field_44687.method_10235()) {
            class_1761 group = class_7923.field_44687.method_10223(id);
            System.out.println("item group " + id + " \"" + group.method_7737().getString() + "\": "
                    + group.method_47313().stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909())).toList());
        }
    }

    /** Runs once a JVM: every mod's en_us lang file, then the main entrypoints, then the client ones. */
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Gson gson = new Gson();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(KnotClient.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                mods.add(gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class));
            }
            String lang = "/assets/" + mods.get(mods.size() - 1).get("id").getAsString() + "/lang/en_us.json";
            try (InputStream in = KnotClient.class.getResourceAsStream(lang)) {
                if (in != null) {
                    // Fabric Loader reads no lang files itself; here each mod's en_us strings are
                    // loaded at startup.
                    class_2477.method_10517().load(gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                            new TypeToken<Map<String, String>>() {}.getType()));
                }
            }
        }
        for (Object entrypoint : entrypoints(mods, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : entrypoints(mods, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    private static List<Object> entrypoints(List<JsonObject> mods, String kind) throws Exception {
        List<Object> instances = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints != null && entrypoints.has(kind)) {
                for (JsonElement className : entrypoints.getAsJsonArray(kind)) {
                    instances.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
                }
            }
        }
        return instances;
    }
}
