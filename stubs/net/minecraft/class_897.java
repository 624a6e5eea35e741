// Stand-in for Minecraft's entity renderer.
package net.minecraft;

public class class_897 {
	protected void method_3926(class_10017 state, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
	}
}
