// Example host: plays the game's and the loader's part, so that each job of the mod can be run by hand (see README).
package example;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

public final class ExampleHost {
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                act(line.strip());
            } catch (RuntimeException e) {
                System.out.println("[error] " + e.getMessage());
            }
        }
    }

    /** Loads the mod as the loader does, with its language file, then puts a player in the world. */
    public static void start() throws Exception {
        JsonObject mod = json("fabric.mod.json").getAsJsonObject();
        json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").getAsJsonObject().entrySet()
                .forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        // Only client entrypoints run in this host; the Fabric loader runs the main entrypoints
        // before them.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            Class<?> type = Class.forName(entrypoint.getAsString());
            ((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        class_310.method_1551().field_1724 = new class_746();
        System.out.println("[player joined the world]");
    }

    private static JsonElement json(String resource) throws Exception {
        InputStream stream = ExampleHost.class.getClassLoader().getResourceAsStream(resource);
        if (stream == null) throw new IllegalStateException("Not on the classpath: " + resource);
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    public static void act(String line) {
        class_310 mc = class_310.method_1551();
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "chat" -> {
                if (rest.startsWith("/")) mc.field_1724.field_3944.method_45730(rest.substring(1));
                else mc.field_1724.field_3944.method_45729(rest);
            }
            case "press" -> press(mc, rest.split(" +"));
            case "type" -> ((class_342) widget(mc, w -> w instanceof class_342)).method_1852(rest);
            case "click" -> widget(mc, w -> w.label.toString().equals(rest)).click();
            case "frame" -> frame(mc);
            case "" -> { }
            default -> System.out.println("[error] unknown action: " + words[0]);
        }
    }

    /** Holds the keys together for one client tick, then releases them for another. */
    private static void press(class_310 mc, String[] keys) {
        class_1041 window = mc.method_22683();
        int[] codes = Arrays.stream(keys).mapToInt(key -> class_3675.method_15981("key.keyboard." + key).method_1444()).toArray();
        for (int code : codes) {
            window.heldKeys.add(code);
            if (mc.field_1755 == null) class_304.press(code);
            if (code == GLFW.GLFW_KEY_F1) mc.field_1690.field_1842 = !mc.field_1690.field_1842;
            // Escape always closes the screen here, while Minecraft passes it to the screen, which
            // closes only if it allows Escape to.
            if (code == GLFW.GLFW_KEY_ESCAPE && mc.field_1755 != null) mc.field_1755.method_25419();
        }
        tick(mc);
        window.heldKeys.clear();
        tick(mc);
    }

    public static void tick(class_310 mc) {
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) listener.onEndTick(mc);
    }

    private static class_364 widget(class_310 mc, Predicate<class_364> which) {
        class_437 screen = mc.field_1755;
        if (screen == null) throw new IllegalStateException("no screen is showing");
        return screen.method_25396().stream().filter(which).findFirst()
                .orElseThrow(() -> new IllegalStateException("no such widget on the screen"));
    }

    private static void frame(class_310 mc) {
        class_332 ctx = new class_332();
        for (HudElement element : HudElementRegistry.ELEMENTS) element.render(ctx, new class_9779());
        if (mc.field_1755 != null) mc.field_1755.method_25394(ctx, 0, 0, 0);
    }
}
