// Stand-in for Minecraft's PlayerEntity: an inventory and the menu it has open.
package net.minecraft;

import java.util.OptionalInt;

import org.jetbrains.annotations.Nullable;

public class class_1657 {
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    private int screenHandlerSyncId;

    public class_1657(class_1937 world) {
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * Opens the menu itself, as ServerPlayerEntity does; Minecraft's base PlayerEntity just
     * returns empty.
     */
    public OptionalInt method_17355(@Nullable class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, inventory, this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        field_7512 = handler;
        return OptionalInt.of(screenHandlerSyncId);
    }
}
