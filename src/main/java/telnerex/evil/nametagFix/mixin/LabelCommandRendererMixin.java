/*
 * Labels are queued for later drawing instead of being drawn here. The outer mixin replaces
 * method_73014 with an empty body. The nested mixin wraps method_74829 so each label becomes a
 * DeferredLabel, holding a copied transform, appended to NametagFixClient's shared static lists.
 */
package telnerex.evil.nametagFix.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_11689;
import net.minecraft.class_11788;
import net.minecraft.class_12075;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_765;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;

import telnerex.evil.nametagFix.client.NametagFixClient;

@Mixin(class_11689.class)
public class LabelCommandRendererMixin {

	/**
	 * Because the original is never invoked, labels reach NametagFixClient only through the lists
	 * filled below.
	 */
	@WrapMethod(method = "method_73014")
	private void skipRender(class_11788 queue, class_4597.class_4598 vertexConsumers, class_327 renderer, Operation<Void> original) {
		// don't call original
	}


	@Mixin(class_11689.class_12050.class)
	public static class LabelCommandRendererCommandMixin {


		// labels are queued for deferred rendering instead of being added here
		@WrapMethod(method = "method_74829")
		private void deferLabelAdd(class_4587 matrices, @Nullable class_243 pos, int y, class_2561 label, boolean notSneaking, int light, double squaredDistanceToCamera, class_12075 cameraState, Operation<Void> original) {
			// A null position drops the label before anything is pushed, so no pop is needed.
			if (pos == null) return;
			class_310 client = class_310.method_1551();
			// Paired with method_22909 at the end, so this label's transforms stay off the
			// caller's stack.
			matrices.method_22903();
			matrices.method_22904(pos.field_1352, pos.field_1351 + 0.5, pos.field_1350);
			matrices.method_22907(cameraState.field_63081);
			matrices.method_22905(0.025F, -0.025F, 0.025F);
			// The matrix is copied because the stack entry is popped before deferred drawing.
			Matrix4f matrix4f = new Matrix4f(matrices.method_23760().method_23761());
			// Centres the text: a label 40 wide gives x = -20.
			float x = -client.field_1772.method_27525(label) / 2.0F;
			// A returned 0.25 becomes 63, shifted into bits 24–31 with the low 24 bits zero.
			int backgroundColor = (int) (client.field_1690.method_19343(0.25F) * 255.0F) << 24;

			if (notSneaking) {
				NametagFixClient.deferredNormalLabels.add(
						new NametagFixClient.DeferredLabel(matrix4f, x, y, label,
								class_765.method_62228(light, 2), -1, 0, squaredDistanceToCamera));
				// A fresh matrix copy keeps the two entries from sharing one object.
				NametagFixClient.deferredSeethroughLabels.add(
						new NametagFixClient.DeferredLabel(new Matrix4f(matrix4f), x, y, label,
								light, -2130706433, backgroundColor, squaredDistanceToCamera));
			} else {
				NametagFixClient.deferredNormalLabels.add(
						new NametagFixClient.DeferredLabel(matrix4f, x, y, label, light, -2130706433, backgroundColor, squaredDistanceToCamera));
			}
			matrices.method_22909();
		}

	}
}
