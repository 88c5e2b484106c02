// Stand-in for Minecraft's ResourceLocation: a registry id, equal by value.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
}
