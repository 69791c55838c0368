// Stand-in for Minecraft's MinecraftClient: one player, who is the server's player too.
package net.minecraft;

public class class_310 {
    public final class_1657 field_1724;
    public final class_636 field_1761;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public class_310(class_1657 player) {
        this.field_1724 = player;
        this.field_1761 = new class_636(this);
    }

    /** The screen is laid out for a fixed scaled window of 400 by 300. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 400, 300);
        }
    }

    /** Copies the open server menu's synced ints to the screen's menu, as the network would, then ticks the screen. */
    public void method_1574() {
        if (field_1755 instanceof class_465<?> handled && field_1724.field_7512 != null) {
            class_3913 server = field_1724.field_7512.properties;
            for (int i = 0; i < server.method_17389(); i++) {
                handled.field_2797.method_7606(i, server.method_17390(i));
            }
        }
        if (field_1755 != null) {
            field_1755.method_25393();
        }
    }
}
