package telnerex.evil.nametagFix.client;

import static net.minecraft.class_327.class_6415.*;
import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;

import org.junit.Test;

import telnerex.evil.nametagFix.mixin.LabelCommandRendererMixin.LabelCommandRendererCommandMixin;

public class NametagFixClientTest {
	static void queue(class_243 pos, class_2561 label, boolean notSneaking, double squaredDistanceToCamera) throws Exception {
		Method add = LabelCommandRendererCommandMixin.class.getDeclaredMethods()[0];
		add.setAccessible(true);
		add.invoke(new LabelCommandRendererCommandMixin(), new class_4587(), pos, 0, label, notSneaking, 16, squaredDistanceToCamera, new class_12075(), null);
	}

	@Test
	public void lastStageDrawsQueuedLabelsSeeThroughFirstFarToNear() throws Exception {
		class_2561 near = new class_2561() {}, far = new class_2561() {};
		queue(new class_243(), near, true, 1);
		queue(new class_243(), far, false, 9);
		queue(null, far, true, 4);
		new NametagFixClient().onInitializeClient();
		WorldRenderEvents.LAST.get(0).onLast(() -> null);
		assertEquals(List.of(List.of(near, 0x80FFFFFF, SEE_THROUGH, 0x3F000000, 16), List.of(far, 0x80FFFFFF, NORMAL, 0x3F000000, 16),
				List.of(near, -1, NORMAL, 0, class_765.method_62228(16, 2))), class_310.method_1551().field_1772.drawn);
		assertTrue(NametagFixClient.deferredSeethroughLabels.isEmpty() && NametagFixClient.deferredNormalLabels.isEmpty());
		assertFalse(NametagFixClient.isItTheLastWorldRenderStage);
	}
}
