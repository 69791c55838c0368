// Stand-in for Minecraft's Item: named by its registry id, with no tooltip lines of its own.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public class_2561 method_7848() {
        return class_2561.method_43471(method_7876());
    }

    public static class class_1793 {
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() {
        };
    }
}
