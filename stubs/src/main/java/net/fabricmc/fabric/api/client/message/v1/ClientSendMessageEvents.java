// Stand-in for Fabric API's outgoing chat events, written for the mod to run outside the game.
package net.fabricmc.fabric.api.client.message.v1;

import net.fabricmc.fabric.api.event.Event;

public final class ClientSendMessageEvents {
    /** Every line the player sends, commands with their "/"; a listener that answers false cancels it. */
    public static final Event<AllowChat> ALLOW_CHAT = new Event<>();

    public interface AllowChat {
        /**
         * Fabric API sends commands to a separate event, without the slash.
         */
        boolean allowSendChatMessage(String message);
    }
}
