/*
 * Rewrites outgoing chat typed in phonetic Latin into Cyrillic. onAllowChat checks each message,
 * cancels it and sends the Translit.toRussian result in its place, then uses passThrough so that
 * the re-sent copy goes out unchanged. Plain chat, messages starting with "!" and a fixed list of
 * chat commands are translated. Other commands, blank text, and text that already contains
 * Cyrillic are sent as typed.
 */
package com.alriza.keyboardopt.chat;

import com.alriza.keyboardopt.config.Config;
import com.alriza.keyboardopt.util.Translit;

import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_310;
import net.minecraft.class_746;

public class ChatInterceptor {
    /**
     * Each entry ends with a space, so "/me" on its own or "/meow x" does not match.
     */
    private static final String[] CHAT_PREFIXES = {
            "/reply ", "/r ", "/msg ", "/tell ", "/whisper ", "/w ", "/me ", "/say "
    };

    // Message re-sent by this interceptor; let it through once without translating again
    private static volatile String passThrough = null;

    public static void register() {
        ClientSendMessageEvents.ALLOW_CHAT.register(ChatInterceptor::onAllowChat);
    }

    private static boolean onAllowChat(String message) {
        Config cfg = Config.get();
        if (!cfg.enabled) return true;
        if (message == null || message.isBlank()) return true;

        // Returning true lets the message be sent; returning false cancels it.
        if (passThrough != null && passThrough.equals(message)) {
            passThrough = null;
            return true;
        }

        String prefix = "";
        String body = message;

        if (body.startsWith("!")) {
            prefix = "!";
            body = body.substring(1);
        } else if (body.startsWith("/")) {
            String matched = matchChatPrefix(body);
            if (matched == null) return true;
            prefix = matched;
            body = body.substring(prefix.length());
        }

        if (body.isBlank() || containsCyrillic(body)) return true;

        String translated = Translit.toRussian(body);
        // If translation changes nothing, the original is allowed, which avoids a needless cancel
        // and re-send.
        if (translated.equals(body)) return true;

        class_310 mc = class_310.method_1551();
        class_746 player = mc.field_1724;
        if (player == null) return true;

        String out = prefix + translated;
        // Set before sending, so any callback fired by the re-send already sees it.
        passThrough = out;
        if (out.startsWith("/")) {
            // The command path passes the text without its leading slash.
            player.field_3944.method_45730(out.substring(1));
        } else {
            player.field_3944.method_45729(out);
        }
        return false;
    }

    private static String matchChatPrefix(String message) {
        String lower = message.toLowerCase();
        for (String p : CHAT_PREFIXES) {
            if (lower.startsWith(p)) return message.substring(0, p.length());
        }
        return null;
    }

    private static boolean containsCyrillic(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // U+0400 to U+04FF is the Unicode Cyrillic block; other Cyrillic ranges are not
            // checked.
            if (c >= '\u0400' && c <= '\u04FF') return true;
        }
        return false;
    }
}
