// Stand-in for Blaze3D's RenderSystem: there is no GPU here, so it only holds what it is given.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public final class RenderSystem {
    private static Supplier<class_5944> shader;
    private static float[] shaderColor;
    private static class_2960 shaderTexture;

    public static void setShader(Supplier<class_5944> program) {
        shader = program;
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor = new float[]{red, green, blue, alpha};
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
        shaderTexture = texture;
    }
}
