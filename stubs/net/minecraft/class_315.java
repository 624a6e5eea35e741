// Minecraft stand-in: game options.
package net.minecraft;

public class class_315 {
	public float method_19343(float fallback) {
		return fallback;
	}
}
