// Stand-in for the Fabric loader's client entrypoint type, written for the mod to run outside the game.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
