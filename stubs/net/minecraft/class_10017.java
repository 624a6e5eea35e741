// Minecraft stand-in: entity render state.
package net.minecraft;

public class class_10017 {
}
