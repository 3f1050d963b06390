/*
 * Static helpers only; the private constructor keeps it from being built.
 */
package com.dradera.recoverdata.whatsdirecet;

/** Text helpers for the country chip of the WhatsApp-direct card. */
public final class CountryDetector {
    private CountryDetector() {
    }

    /**
     * The country name as the chip shows it: without surrounding blanks, and at most
     * {@link #MAX_CHIP_LENGTH} characters (a longer name ends in "…").
     */
    public static String formatCountry(String name) {
        String trimmed = name.trim();
        if (trimmed.length() <= MAX_CHIP_LENGTH) {
            return trimmed;
        }
        // Example: a 25-character name keeps its first 17 characters, loses any trailing blanks,
        // and gains the ellipsis, so the result never passes 18.
        return trimmed.substring(0, MAX_CHIP_LENGTH - 1).trim() + "\u2026";
    }

    /** Longest name shown in full on the chip. */
    public static final int MAX_CHIP_LENGTH = 18;
}
