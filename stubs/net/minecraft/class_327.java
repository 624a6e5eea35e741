// Minecraft stand-in: text renderer; keeps what it draws.
package net.minecraft;

import java.util.*;

import org.joml.Matrix4f;

public class class_327 {
	public List<List<Object>> drawn = new ArrayList<>();

	public int method_27525(class_2561 text) {
		// Every text measures 0 here, whereas Minecraft returns its width.
		return 0;
	}

	public void method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
		// Records arguments instead of drawing; x, y, shadow, matrix and consumers are ignored.
		drawn.add(List.of(text, color, layerType, backgroundColor, light));
	}

	public enum class_6415 { NORMAL, SEE_THROUGH }
}
