// Stand-in for Minecraft's TextFieldWidget: a focusable one-line text box.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 implements class_364 {
    private final class_327 textRenderer;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.textRenderer = textRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    /** Only the text is drawn here, so the background flag changes nothing. */
    public void method_1858(boolean drawsBackground) {
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        changed();
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    public String method_1882() {
        return text;
    }

    private void changed() {
        if (changedListener != null) {
            changedListener.accept(text);
        }
    }

    /**
     * Appends at the end, with no cursor and no check of the character, where Minecraft inserts
     * valid characters at the cursor.
     */
    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!focused || text.length() >= maxLength) {
            return false;
        }
        text += chr;
        changed();
        return true;
    }

    /** Key 259 is backspace. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!focused || keyCode != 259 || text.isEmpty()) {
            return false;
        }
        text = text.substring(0, text.length() - 1);
        changed();
        return true;
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean method_25370() {
        return focused;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(textRenderer, class_2561.method_43470(text), x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
    }
}
