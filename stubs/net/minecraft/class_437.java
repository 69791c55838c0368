// Stand-in for Minecraft's Screen: its children, focus and input.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> field_22786 = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        field_22786.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364> T method_37063(T child) {
        field_22786.add(child);
        return child;
    }

    /** Dims the world behind the screen. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    /** The text field is the only child kind that draws here. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : field_22786) {
            if (child instanceof class_342 field) {
                field.method_25394(context, mouseX, mouseY, delta);
            }
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        boolean clicked = false;
        for (class_364 child : field_22786) {
            // Unlike Minecraft, the click itself never reaches a child, and each child's focus
            // just follows whether the pointer is over it.
            boolean over = child.method_25405(mouseX, mouseY);
            child.method_25365(over);
            clicked |= over;
        }
        return clicked;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        for (class_364 child : field_22786) {
            if (child.method_25370()) {
                return child.method_25400(chr, modifiers);
            }
        }
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape and Tab are not handled here, unlike Minecraft's screen, which closes on Escape
        // and moves focus on Tab.
        for (class_364 child : field_22786) {
            if (child.method_25370()) {
                return child.method_25404(keyCode, scanCode, modifiers);
            }
        }
        return false;
    }

    public void method_25393() {
    }
}
