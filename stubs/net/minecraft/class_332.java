// Stand-in for Minecraft's DrawContext: nothing is drawn; each call is kept as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        calls.add("texture " + texture + " at " + x + "," + y + " uv " + u + "," + v + " size " + width + "x" + height);
    }

    /**
     * The shadow flag is ignored in this stub, while Minecraft's DrawContext draws a drop shadow
     * under the text when it is true.
     */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        String formatting = text instanceof class_5250 mutable && mutable.formatting != null ? " " + mutable.formatting : "";
        calls.add("text \"" + text.getString() + "\"" + formatting + " at " + x + "," + y + " color " + Integer.toHexString(color));
        return x + textRenderer.method_27525(text);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " color " + Integer.toHexString(color));
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        calls.add("tooltip \"" + text.getString() + "\" at " + x + "," + y);
    }
}
