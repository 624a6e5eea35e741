// Minecraft stand-in: matrix stack; one entry, transforms not applied.
package net.minecraft;

import org.joml.*;

public class class_4587 {
	/**
	 * None of the methods below alter this one entry, unlike Minecraft's stack, which pushes,
	 * pops, translates, rotates and scales entries.
	 */
	private final class_4665 entry = new class_4665(new Matrix4f(), new Matrix3f());

	public class_4665 method_23760() {
		return entry;
	}

	public void method_22903() {}
	public void method_22909() {}
	public void method_22904(double x, double y, double z) {}
	public void method_22907(Quaternionf rotation) {}
	public void method_22905(float x, float y, float z) {}

	public record class_4665(Matrix4f method_23761, Matrix3f method_23762) {}
}
