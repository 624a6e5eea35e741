/*
 * Mixin interface: cast a renderer instance to this type to reach its label method from outside
 * the class.
 */
package telnerex.evil.nametagFix.mixin;

import net.minecraft.class_10017;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

// Exposes the entity renderer's label rendering method
@Mixin(class_897.class)
public interface EntityRendererInvoker {
    /**
     * Mixin generates this body, forwarding all five arguments to method_3926 on the cast
     * instance.
     */
    @Invoker("method_3926")
    void renderLabel(class_10017 state, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light);
}
