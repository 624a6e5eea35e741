// Stand-in for Minecraft's label command renderer.
package net.minecraft;

public class class_11689 {
	public static class class_12050 {
	}
}
