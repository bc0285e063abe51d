// Stand-in for the Fabric loader, written for the mod to run outside the game.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    /** The folder config/ under the folder the game runs in. */
    public Path getConfigDir() { return Path.of(System.getProperty("user.dir"), "config"); }
}
