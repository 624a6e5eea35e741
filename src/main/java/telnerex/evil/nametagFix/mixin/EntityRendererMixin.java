/*
 * Intercepts the label-drawing method method_3926 of class_897. While the static flag
 * NametagFixClient.isItTheLastWorldRenderStage is false, it does not draw the label: it queues the
 * renderer, state, text, light and copies of the current matrices in
 * NametagFixClient.deferredLabels. When the flag is true, the original call runs.
 */
package telnerex.evil.nametagFix.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_10017;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;

import telnerex.evil.nametagFix.client.NametagFixClient;

@Mixin(class_897.class)
public class EntityRendererMixin<S extends class_10017> {
    @WrapMethod(
            method = "method_3926"
    )
    private void deferLabel(S state, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light, Operation<Void> original) {
        if (!NametagFixClient.isItTheLastWorldRenderStage) {
            // Snapshot the current transforms so the label can be drawn later in the last render stage
            Matrix4f positionMatrix = new Matrix4f(matrices.method_23760().method_23761());
            Matrix4f normalMatrix = new Matrix4f(matrices.method_23760().method_23762());

            NametagFixClient.deferredLabels.add(new NametagFixClient.DeferredLabel((class_897) (Object) this, state, text, light, positionMatrix, normalMatrix));
        } else {
            // The label is drawn immediately with the caller's arguments.
            original.call(state, text, matrices, vertexConsumers, light);
        }
    }
}
