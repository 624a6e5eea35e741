// Minecraft stand-in: text.
package net.minecraft;

public interface class_2561 {
}
