package com.alriza.keyboardopt.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Best-effort Latin -> Russian transliteration. It handles the common digraphs (zh, kh, shch, ch,
 * sh, yo, yu, ya, ...), single letters, and soft/hard-sign letters.
 *
 * <p>It is intentionally simple and does not guarantee a perfect rendering for arbitrary Latin text.</p>
 */
public final class Translit {

    private static final Map<String, String> DIGRAPHS = new LinkedHashMap<>();
    private static final Map<Character, String> SINGLES = new LinkedHashMap<>();

    static {
        // longest first when scanning
        DIGRAPHS.put("shch", "щ");
        // "sch" is another spelling of щ; without it "sch" would give "сч".
        DIGRAPHS.put("sch", "щ");
        DIGRAPHS.put("yo", "ё");
        DIGRAPHS.put("zh", "ж");
        DIGRAPHS.put("ch", "ч");
        DIGRAPHS.put("sh", "ш");
        DIGRAPHS.put("yu", "ю");
        DIGRAPHS.put("ya", "я");
        DIGRAPHS.put("kh", "х");
        DIGRAPHS.put("ts", "ц");
        // "iy" claims the i before a y, so "krasniy" ends in "ый" rather than "ий"; a y after any
        // other i is still handled by the vowel rule.
        DIGRAPHS.put("iy", "ый");

        SINGLES.put('a', "а");
        SINGLES.put('b', "б");
        SINGLES.put('v', "в");
        SINGLES.put('g', "г");
        SINGLES.put('d', "д");
        SINGLES.put('e', "е");
        SINGLES.put('z', "з");
        SINGLES.put('i', "и");
        SINGLES.put('k', "к");
        SINGLES.put('l', "л");
        SINGLES.put('m', "м");
        SINGLES.put('n', "н");
        SINGLES.put('o', "о");
        SINGLES.put('p', "п");
        SINGLES.put('r', "р");
        SINGLES.put('s', "с");
        SINGLES.put('t', "т");
        SINGLES.put('u', "у");
        SINGLES.put('f', "ф");
        SINGLES.put('h', "х");
        SINGLES.put('c', "к");
        SINGLES.put('j', "ж");
        SINGLES.put('q', "к");
        SINGLES.put('w', "в");
        SINGLES.put('x', "кс");
        SINGLES.put('\'', "ь");
        SINGLES.put('"', "ъ");
    }

    // common Russian vowels; used for the "y" heuristic below
    private static final String RU_VOWELS = "аеёиоуыэюя";

    private Translit() { }

    public static String toRussian(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        StringBuilder out = new StringBuilder(input.length());
        int i = 0;
        while (i < input.length()) {
            char c = input.charAt(i);
            // Lowercasing the tail lets "SH", "Sh" and "sh" match alike; only the first letter's
            // case decides the output case, so "Sh" and "SH" both give "Ш".
            String lower = input.substring(i).toLowerCase();

            String digraph = null;
            String digraphRu = null;
            for (Map.Entry<String, String> e : DIGRAPHS.entrySet()) {
                if (lower.startsWith(e.getKey())) {
                    digraph = e.getKey();
                    digraphRu = e.getValue();
                    break;
                }
            }
            if (digraph != null) {
                // A multi-letter replacement is uppercased whole, so uppercase "Iy" gives "ЫЙ".
                append(out, digraphRu, Character.isUpperCase(c));
                i += digraph.length();
                continue;
            }

            char lc = Character.toLowerCase(c);
            if (lc == 'y') {
                // 'y' right after a Russian vowel is й; otherwise it is ы (ryba -> рыба).
                char prev = lastRussian(out);
                // Only Cyrillic already written counts as a vowel; at the start, or after a digit
                // or space, y becomes ы.
                String ru = (prev != 0 && RU_VOWELS.indexOf(prev) >= 0) ? "й" : "ы";
                append(out, ru, Character.isUpperCase(c));
                i++;
                continue;
            }

            String single = SINGLES.get(lc);
            if (single != null) {
                append(out, single, Character.isUpperCase(c));
                i++;
            } else {
                // Characters with no mapping, such as digits, spaces or Cyrillic, pass through
                // unchanged.
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    /** Appends {@code repl}, uppercased when {@code upper} is set. */
    private static void append(StringBuilder out, String repl, boolean upper) {
        out.append(upper ? repl.toUpperCase() : repl);
    }

    /** The last character of {@code out}, lowercased, but only if it is Cyrillic; otherwise 0. */
    private static char lastRussian(StringBuilder out) {
        int k = out.length() - 1;
        if (k < 0) return 0;
        char ch = Character.toLowerCase(out.charAt(k));
        // The range 0x0400 to 0x04FF is the Cyrillic block; anything else returns 0 so it never
        // matches a vowel.
        return (ch >= 0x0400 && ch <= 0x04FF) ? ch : 0;
    }
}
