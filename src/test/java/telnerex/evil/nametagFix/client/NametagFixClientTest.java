/*
 * Runs one full final-stage pass. It queues a renderer label directly and three text labels
 * through the mixin, fires the LAST listener, then checks the recorded draw order and arguments
 * and that every list and the flag were reset.
 */
package telnerex.evil.nametagFix.client;

import static net.minecraft.class_327.class_6415.*;
import static org.junit.Assert.*;
import static telnerex.evil.nametagFix.client.NametagFixClient.*;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;

import org.joml.Matrix4f;
import org.junit.Test;

import telnerex.evil.nametagFix.mixin.EntityRendererInvoker;
import telnerex.evil.nametagFix.mixin.LabelCommandRendererMixin.LabelCommandRendererCommandMixin;

public class NametagFixClientTest {
	static void queue(class_243 pos, class_2561 label, boolean notSneaking, double distance) throws Exception {
		// Takes the first declared method, so the mixin class must declare exactly one.
		var add = LabelCommandRendererCommandMixin.class.getDeclaredMethods()[0];
		add.setAccessible(true);
		add.invoke(new LabelCommandRendererCommandMixin(), new class_4587(), pos, 0, label, notSneaking, 16, distance, new class_12075(), null);
	}

	@Test
	public void lastStageDrawsDeferredLabelsInOrder() throws Exception {
		class_2561 near = new class_2561() {}, far = new class_2561() {};
		// Logs text, light and the stage flag into the font's drawn list, so this call is ordered
		// against the text draws.
		class Renderer extends class_897 implements EntityRendererInvoker {
			public void renderLabel(class_10017 s, class_2561 text, class_4587 m, class_4597 v, int light) {
				class_310.method_1551().field_1772.drawn.add(List.of(text, light, isItTheLastWorldRenderStage));
			}
		}
		deferredLabels.add(new DeferredLabel(new Renderer(), null, far, 7, new Matrix4f(), new Matrix4f()));
		// Near is not sneaking, so it yields see-through and normal entries; far only a normal
		// one; the null position yields none.
		queue(new class_243(), near, true, 1);
		queue(new class_243(), far, false, 9);
		queue(null, far, true, 4);
		new NametagFixClient().onInitializeClient();
		// The lambda is the context, and its consumers() returns null.
		WorldRenderEvents.LAST.get(0).onLast(() -> null);
		// The normal entries come far (9) before near (1). The last light is method_62228(16, 2),
		// which gives 2<<4 | 2<<20 = 2097184.
		assertEquals(List.of(List.of(far, 7, true), List.of(near, 0x80FFFFFF, SEE_THROUGH, 0x3F000000, 16), List.of(far, 0x80FFFFFF, NORMAL, 0x3F000000, 16),
				List.of(near, -1, NORMAL, 0, class_765.method_62228(16, 2))), class_310.method_1551().field_1772.drawn);
		assertTrue(deferredLabels.isEmpty() && deferredSeethroughLabels.isEmpty() && deferredNormalLabels.isEmpty());
		assertFalse(isItTheLastWorldRenderStage);
	}
}
