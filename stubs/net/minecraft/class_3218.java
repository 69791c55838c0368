// Stand-in for Minecraft's ServerWorld: the world the server runs.
package net.minecraft;

public class class_3218 extends class_1937 {
}
