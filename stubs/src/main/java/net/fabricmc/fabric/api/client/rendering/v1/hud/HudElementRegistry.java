// Stand-in for Fabric API's HUD layer registry, written for the mod to run outside the game: the game's own layers
// are not drawn, so the attached elements are drawn in the order they came.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

public final class HudElementRegistry {
    public static final List<HudElement> ELEMENTS = new ArrayList<>();

    public static void attachElementAfter(class_2960 after, class_2960 id, HudElement element) {
        ELEMENTS.add(element);
    }
}
