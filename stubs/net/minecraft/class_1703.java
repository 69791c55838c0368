// Stand-in for Minecraft's ScreenHandler: a menu's slots, synced ints and the insert rules.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    /** The synced ints, which the client reads as the network would. */
    class_3913 properties = new class_3919(0);

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_7763 = syncId;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected static void method_17361(class_3913 data, int expectedCount) {
        if (data.method_17389() < expectedCount) {
            throw new IllegalArgumentException("Container data count " + data.method_17389() + " is smaller than expected " + expectedCount);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 propertyDelegate) {
        properties = propertyDelegate;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public void method_7606(int id, int value) {
        properties.method_17391(id, value);
    }

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /** First tops up stacks of the same item, then fills the first empty slot that accepts the rest. */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 present = slot.method_7677();
                // Minecraft also compares components and skips stacks that cannot stack; here the
                // item alone decides.
                if (pass == 0 && !present.method_7960() && class_1799.method_31577(present, stack)) {
                    int added = Math.min(present.method_7914() - present.method_7947(), stack.method_7947());
                    if (added > 0) {
                        present.method_7933(added);
                        stack.method_7934(added);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && present.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.method_7972());
                    stack.method_7939(0);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
