/*
 * Turns the saved language code into a Context whose resources and default locale follow it; with
 * no saved code, the given context is used unchanged.
 */
package app.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Applies the language picked on the language screen: the code it stores under "changeLanguage" in
 * the app's settings (file = package name, the PrefManager file). The activity wraps its base
 * context with {@link #wrap(Context)}, so after the screen recreates it, resources come from that
 * language's values (where the app ships them).
 */
public final class LocaleHelper {
    /** The settings key the language screen writes. */
    public static final String KEY_LANGUAGE = "changeLanguage";

    private LocaleHelper() {
    }

    /** The saved language code, or null when none was picked yet (the device language stays). */
    public static String savedLanguage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String code = preferences.getString(KEY_LANGUAGE, null);
        // An empty string is treated like a missing key, so both keep the device language.
        return code == null || code.isEmpty() ? null : code;
    }

    /** base with its configuration set to the saved language; base itself when none is saved. */
    public static Context wrap(Context base) {
        String code = savedLanguage(base);
        if (code == null) {
            return base;
        }
        Locale locale = new Locale(code);
        // Also sets the process-wide default locale, so formatting that uses Locale.getDefault()
        // follows the pick.
        Locale.setDefault(locale);
        // Works on a copy of the current configuration, so base's own resources stay unchanged.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        // API 24 added setLocales; older versions only have the single locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.locale = locale;
        }
        // Example: code "ar" gives a right-to-left layout, and "fr" a left-to-right one.
        configuration.setLayoutDirection(locale);
        return base.createConfigurationContext(configuration);
    }
}
