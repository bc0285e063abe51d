/*
 * Pins down Translit.toRussian: longer letter groups win over shorter ones, "y" depends on the
 * letter before it, case follows the first letter of each match, and anything unmapped passes
 * through unchanged.
 */
package com.alriza.keyboardopt.util;

import static com.alriza.keyboardopt.util.Translit.toRussian;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class TranslitTest {
    @Test
    void digraphsMatchInTheirOrder() {
        // "shch" must win over "sh", so "shchuka" gives "щука" rather than "шчука".
        assertEquals("щука", toRussian("shchuka"));
        assertEquals("щи", toRussian("schi"));
        assertEquals("шуба", toRussian("shuba"));
        assertEquals("красный", toRussian("krasniy"));
        // The straight quote gives "ъ" and "yo" gives "ё".
        assertEquals("объём", toRussian("ob\"yom"));
    }

    @Test
    void yIsShortIAfterAVowelAndYElsewhere() {
        assertEquals("мой", toRussian("moy"));
        assertEquals("рыба", toRussian("ryba"));
        assertEquals("ы", toRussian("y"));
    }

    @Test
    void theFirstLetterDecidesTheCase() {
        assertEquals("Шуба", toRussian("Shuba"));
        // The whole group "iy" maps to "ый", and since its first letter is capital both output
        // letters are capitalised.
        assertEquals("ЫЙ", toRussian("Iy"));
    }

    @Test
    void unmappedCharactersNullAndEmptyPassThrough() {
        assertEquals("привет, 123 мир!", toRussian("privet, 123 mir!"));
        assertNull(toRussian(null));
        // Null gives null and an empty string stays empty.
        assertEquals("", toRussian(""));
    }
}
