// Stand-in for Minecraft's ItemGroup: an icon, a title, and the stacks its entries event adds.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_2561 displayName;

    private class_1761(class_2561 displayName) {
        this.displayName = displayName;
    }

    public class_2561 method_7737() {
        return displayName;
    }

    /** The stacks come from Fabric's entries event for the group's registry key, as Fabric API adds them. */
    public List<class_1799> method_47313() {
        class_5321<class_1761> key = class_5321.method_29179(class_7924.field_44688, class_7923.field_44687.method_10221(this));
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        return entries.getDisplayStacks();
    }

    public static class class_7913 {
        private class_2561 displayName;

        /** No icons are drawn here, so the icon is not kept. */
        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName);
        }
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
