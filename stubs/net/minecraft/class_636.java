// Stand-in for Minecraft's ClientPlayerInteractionManager: a menu button click, handled as the server does.
package net.minecraft;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) {
        this.client = client;
    }

    public void method_2900(int syncId, int buttonId) {
        class_1703 handler = client.field_1724.field_7512;
        if (handler != null && handler.field_7763 == syncId) {
            handler.method_7604(client.field_1724, buttonId);
        }
    }
}
