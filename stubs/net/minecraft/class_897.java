// Minecraft stand-in: entity renderer.
package net.minecraft;

public class class_897 {
}
