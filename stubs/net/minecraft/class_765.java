// Minecraft stand-in: lightmap.
package net.minecraft;

public class class_765 {
	public static int method_62228(int light, int emission) {
		return Math.max(light >> 4 & 15, emission) << 4 | Math.max(light >> 20 & 15, emission) << 20;
	}
}
