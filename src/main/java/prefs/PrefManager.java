/*
 * Hilt supplies the application context once, and the constructor opens the package-named private
 * preferences file. Every put writes one key through its own editor and apply, and every get reads
 * it back with the caller's default. The three public fields alias that one file.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The app's settings, in the SharedPreferences file named after the package (the file that also
 * holds "premium" and "hideAdTimeStart"). Keys the screens use: KEY_IS_USER_ONBOARDED_APP,
 * KEY_SHOW_ON_BOARDING, changeLanguage, CHANGE_LANGUAGE_NAME, TEMP_LANGUAGE_CODE,
 * TEMP_LANGUAGE_NAME, KEY_RECOVERY_SORT_TYPE, KEY_CURRENT_SORT_TYPE,
 * shouldShowWaNewFeatureDialogNew, shouldShowRecoveryWarning, isRecoveryOnNew.
 */
@Singleton
public final class PrefManager {

    /** The settings file. */
    public final SharedPreferences preferences;

    /** The settings file (the same object as {@link #preferences}). */
    public final SharedPreferences prefs;

    /** The settings file (the same object as {@link #preferences}). */
    public final SharedPreferences sharedPreferences;

    @Inject
    public PrefManager(@ApplicationContext Context context) {
        // Named after the package, so every PrefManager, including ones built directly with a
        // context, opens the same file.
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.prefs = preferences;
        this.sharedPreferences = preferences;
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk later, so a getBoolean right after sees
        // the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        // Returns defaultValue only when the key is absent; a key stored with another type makes
        // the getter throw ClassCastException.
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
