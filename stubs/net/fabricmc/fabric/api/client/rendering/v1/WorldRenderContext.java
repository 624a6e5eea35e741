// Stand-in for Fabric API's world render context.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4597;

public interface WorldRenderContext {
	class_4597 consumers();
}
