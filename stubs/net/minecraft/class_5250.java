// Stand-in for Minecraft's MutableText: a literal, or a key with %s arguments, and a formatting.
package net.minecraft;

import java.util.Arrays;

public class class_5250 implements class_2561 {
    private final String content;
    /** Null for a literal text. */
    private final Object[] args;
    class_124 formatting;

    class_5250(String content, Object[] args) {
        this.content = content;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        if (args == null) {
            return content;
        }
        Object[] filled = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : String.valueOf(arg)).toArray();
        return String.format(class_2477.method_10517().method_48307(content), filled);
    }
}
