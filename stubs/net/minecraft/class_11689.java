// Minecraft stand-in: label command renderer.
package net.minecraft;

public class class_11689 {
	public static class class_12050 {
	}
}
