// Stand-in for Minecraft's ShaderProgram: empty, since nothing is drawn.
package net.minecraft;

public class class_5944 {
}
