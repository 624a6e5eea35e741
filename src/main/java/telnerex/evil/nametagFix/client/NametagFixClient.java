/*
 * Draws queued nametag labels once per frame at Fabric's last world-render stage. The listener
 * registered in onInitializeClient first replays labels that need an entity renderer, through the
 * invoker, using the matrices saved when each was queued. It then draws plain text labels, the
 * see-through list before the normal one, each sorted farthest first. Every list is static state
 * filled by other callers and cleared after each pass. The flag is true only while that listener
 * runs.
 */
package telnerex.evil.nametagFix.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_10017;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;

import org.joml.Matrix4f;

import telnerex.evil.nametagFix.mixin.EntityRendererInvoker;

public class NametagFixClient implements ClientModInitializer {
	/**
	 * True only inside the LAST listener, so renderer calls made during the replay can tell they
	 * run at the final stage.
	 */
	public static boolean isItTheLastWorldRenderStage;
	public static List<DeferredLabel> deferredLabels = new ArrayList<>();
	public static List<DeferredLabel> deferredNormalLabels = new ArrayList<>();
	public static List<DeferredLabel> deferredSeethroughLabels = new ArrayList<>();

	/**
	 * The first extra constructor is for the renderer replay, with the text-draw fields set to
	 * zero. The second is for direct text draws, with renderer, state and normalMatrix null.
	 */
	public record DeferredLabel(class_897 renderer, class_10017 state, class_2561 text, int light, Matrix4f matrix,
			Matrix4f normalMatrix, float x, int y, int color, int backgroundColor, double squaredDistanceToCamera) {
		public DeferredLabel(class_897 renderer, class_10017 state, class_2561 text, int light, Matrix4f positionMatrix, Matrix4f normalMatrix) {
			this(renderer, state, text, light, positionMatrix, normalMatrix, 0, 0, 0, 0, 0);
		}

		public DeferredLabel(Matrix4f matrix, float x, int y, class_2561 label, int light, int color, int backgroundColor, double squaredDistanceToCamera) {
			this(null, null, label, light, matrix, null, x, y, color, backgroundColor, squaredDistanceToCamera);
		}
	}

	@Override
	public void onInitializeClient() {
		WorldRenderEvents.LAST.register(context -> {
			isItTheLastWorldRenderStage = true;
			for (DeferredLabel label : deferredLabels) {
				class_4587 matrices = new class_4587();
				// A fresh stack takes the pose captured at queue time, so the label lands where it
				// was queued rather than at the current pose.
				matrices.method_23760().method_23761().set(label.matrix);
				matrices.method_23760().method_23762().set(label.normalMatrix);
				((EntityRendererInvoker) label.renderer).renderLabel(label.state, label.text, matrices, context.consumers(), label.light);
			}
			// Cleared after the loop so the same labels are not replayed next frame.
			deferredLabels.clear();
			// See-through text is drawn before normal text.
			draw(deferredSeethroughLabels, class_327.class_6415.SEE_THROUGH, context.consumers());
			draw(deferredNormalLabels, class_327.class_6415.NORMAL, context.consumers());
			isItTheLastWorldRenderStage = false;
		});
	}

	private static void draw(List<DeferredLabel> labels, class_327.class_6415 layerType, class_4597 vertexConsumers) {
		// Sorts by descending distance, so nearer labels are drawn later, over farther ones; for
		// example, 9 is drawn before 1.
		labels.sort((a, b) -> Double.compare(b.squaredDistanceToCamera, a.squaredDistanceToCamera));
		for (DeferredLabel label : labels) {
			class_310.method_1551().field_1772.method_30882(label.text, label.x, label.y, label.color, false,
					label.matrix, vertexConsumers, layerType, label.backgroundColor, label.light);
		}
		labels.clear();
	}
}
