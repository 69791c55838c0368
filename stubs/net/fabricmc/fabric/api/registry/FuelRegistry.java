// Stand-in for Fabric API's FuelRegistry: burn times in ticks by item; vanilla coal burns 1600.
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1935;

public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();

    private final Map<class_1792, Integer> burnTimes = new HashMap<>();

    private FuelRegistry() {
        add(class_1802.field_8713, 1600);
    }

    /** Null when the item is no fuel. */
    public Integer get(class_1935 item) {
        return burnTimes.get(item.method_8389());
    }

    public void add(class_1935 item, Integer burnTime) {
        burnTimes.put(item.method_8389(), burnTime);
    }
}
