/*
 * Returns the default locale as a BCP 47 language tag, read on each call so a later locale change
 * shows up.
 */
package com.welvarix.ssdk;

import java.util.Locale;

/**
 * The default locale as a language tag ("en-US").
 */
public final class LocaleInfo {
    private LocaleInfo() {
    }

    public static String getInfo() {
        return Locale.getDefault().toLanguageTag();
    }
}
