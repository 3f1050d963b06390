package config;

/** Build-time switches of the app. */
public final class BuildConfig {
    private BuildConfig() {
    }

    /** Native ads are part of this build (the home screen shows and refreshes them). */
    public static final boolean nativee = true;
}
