// Stand-in for Minecraft's Inventories: saves the non-empty stacks by slot, as item id and count.
package net.minecraft;

import java.util.List;

public final class class_1262 {
    /**
     * Minecraft saves Items as a list of entries with a Slot byte; this stub saves a compound
     * keyed by slot number.
     */
    public static class_2487 method_5426(class_2487 nbt, List<class_1799> stacks, class_7225.class_7874 registryLookup) {
        class_2487 items = new class_2487();
        for (int slot = 0; slot < stacks.size(); slot++) {
            class_1799 stack = stacks.get(slot);
            if (!stack.method_7960()) {
                class_2487 entry = new class_2487();
                entry.method_10582("id", class_7923.field_41178.method_10221(stack.method_7909()).toString());
                entry.method_10569("count", stack.method_7947());
                items.method_10566(String.valueOf(slot), entry);
            }
        }
        nbt.method_10566("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, List<class_1799> stacks, class_7225.class_7874 registryLookup) {
        class_2487 items = nbt.method_10562("Items");
        for (String slot : items.method_10541()) {
            class_2487 entry = items.method_10562(slot);
            String[] id = entry.method_10558("id").split(":", 2);
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655(id[0], id[1]));
            stacks.set(Integer.parseInt(slot), new class_1799(item, entry.method_10550("count")));
        }
    }

    /** Takes up to the amount off the slot's stack and gives it as a stack of its own. */
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        // An out-of-range slot throws here and in method_5428, where Minecraft returns an empty
        // stack.
        class_1799 stack = stacks.get(slot);
        class_1799 taken = stack.method_7972();
        taken.method_7939(Math.min(amount, stack.method_7947()));
        stack.method_7934(taken.method_7947());
        return taken;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return stacks.set(slot, class_1799.field_8037);
    }
}
