// Stand-in for Minecraft's connection to the server (class_634), written for the mod to run outside the game.
package net.minecraft;

import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;

public class class_634 {
    public void method_45729(String message) { send(message); }

    /**
     * Commands reach chat listeners here, with a slash; Fabric's game hook gives them to command
     * listeners.
     */
    public void method_45730(String command) { send("/" + command); }

    private void send(String line) {
        for (ClientSendMessageEvents.AllowChat listener : ClientSendMessageEvents.ALLOW_CHAT.listeners()) {
            if (!listener.allowSendChatMessage(line)) return;
        }
        System.out.println("[to server] " + line);
    }
}
