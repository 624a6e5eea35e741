// Minecraft stand-in: render command queue.
package net.minecraft;

public class class_11788 {
}
