// Stand-in for Minecraft's Blocks: the few vanilla blocks the quarry meets.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_10566 = register("dirt");
    public static final class_2248 field_9987 = register("bedrock");
    public static final class_2248 field_10085 = register("iron_block");

    /**
     * All blocks share empty settings, without Minecraft's hardness or sounds.
     */
    private static class_2248 register(String name) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", name), new class_2248(new class_4970.class_2251()));
    }
}
