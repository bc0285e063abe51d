// Stand-in for Minecraft's namespaced id (class_2960), written for the mod to run outside the game.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) {
        // No check here. The game's id throws on characters not allowed in a namespace or path.
        return new class_2960(namespace, path);
    }
}
