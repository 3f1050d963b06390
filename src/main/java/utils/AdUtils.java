/*
 * Builds each recovery folder as a File under the external storage root and exposes it through
 * several alias methods that forward to the four base getters. The ad methods forward to
 * helpers.AdHelper or interstitials.AdUtils. The exception is the Function1 showInterstitialAd,
 * which calls the ad helper itself and reduces its callbacks to one result.
 */
package utils;

import android.os.Environment;

import java.io.File;

/**
 * The folders recovered files are copied into, one per kind (photos, videos, audio, documents),
 * under "Recovered" on external storage. The recovery screens copy into them and the saved
 * screens list them; the methods are the names the callers use for each folder.
 */
public final class AdUtils {
    private AdUtils() {
    }

    /**
     * Only builds the path, since new File does not touch the disk, so the folder may not exist
     * yet and must be created before anything is copied in. For example, "Photos" gives
     * Recovered/Photos under the external storage root.
     */
    private static File folder(String name) {
        return new File(new File(Environment.getExternalStorageDirectory(), "Recovered"), name);
    }

    public static File imagesRecoveryDir() {
        return folder("Photos");
    }

    public static File videosRecoveryDir() {
        return folder("Videos");
    }

    public static File audioRecoveryDir() {
        return folder("Audios");
    }

    public static File documentsRecoveryDir() {
        return folder("Documents");
    }

    /**
     * recoveryDir, getRecoveryFolder and getSavedPhotoDirectory all return the Photos folder, so
     * the recovery and saved screens share it.
     */
    public static File recoveryDir() {
        return imagesRecoveryDir();
    }

    public static File getRecoveryFolder() {
        return imagesRecoveryDir();
    }

    public static File getSavedPhotoDirectory() {
        return imagesRecoveryDir();
    }

    /**
     * These three aliases all give the Videos folder.
     */
    public static File recoveryDirectory() {
        return videosRecoveryDir();
    }

    public static File getRecoveredDirectory() {
        return videosRecoveryDir();
    }

    public static File getSavedVideoDirectory() {
        return videosRecoveryDir();
    }

    public static File getAudioDir() {
        return audioRecoveryDir();
    }

    /**
     * Both names give the Documents folder, and a new File object is built on every call.
     */
    public static File getRecoveredDir() {
        return documentsRecoveryDir();
    }

    public static File getSavedDir() {
        return documentsRecoveryDir();
    }

    /**
     * Shows the held interstitial for {@code placement} (when one may show), then runs
     * {@code then} once ({@code helpers.AdHelper.showInterstitial}).
     */
    public static void showInterstitial(androidx.fragment.app.Fragment fragment, String placement,
            kotlin.jvm.functions.Function0<?> then) {
        helpers.AdHelper.showInterstitial(fragment, placement, then);
    }

    /** Shows the held interstitial, then runs {@code then} once. */
    public static void showInterstitialAd(androidx.fragment.app.Fragment fragment, String placement,
            kotlin.jvm.functions.Function0<?> then) {
        helpers.AdHelper.showInterstitial(fragment, placement, then);
    }

    /**
     * Shows the held interstitial, then tells {@code onResult} once how it went: "ad_failed" when
     * the ad could not show, else "ad_dismissed" (closed, blocked by the cooldowns, or none held).
     */
    public static void showInterstitialAd(androidx.fragment.app.Fragment fragment, String placement,
            final kotlin.jvm.functions.Function1<? super String, ?> onResult) {
        // With no attached activity the method returns at once and onResult is never called.
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // A one-element array, because a lambda can only capture an effectively final local.
        // Whichever callback flips it first wins, so onResult runs at most once.
        final boolean[] done = {false};
        com.brarofen.global.common.ads.InterAdsHelper.INSTANCE.showAd(activity, placement, false, false, true,
                failure -> {
                    // Only the text "ad_failed" counts here; any other failure value is ignored.
                    if (!done[0] && "ad_failed".equals(failure)) {
                        done[0] = true;
                        onResult.invoke("ad_failed");
                    }
                    return kotlin.Unit.INSTANCE;
                },
                event -> {
                    // Every event except "ad_impression" ends the wait as "ad_dismissed". For
                    // example, if "ad_failed" arrives first it is reported, and the flag then
                    // drops every later event.
                    if (!done[0] && !"ad_impression".equals(event)) {
                        done[0] = true;
                        onResult.invoke("ad_dismissed");
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** Shows the held interstitial, then runs {@code then} once. */
    public static void showInterstitialThen(androidx.fragment.app.Fragment fragment, String placement,
            kotlin.jvm.functions.Function0<?> then) {
        helpers.AdHelper.showInterstitial(fragment, placement, then);
    }

    /** The rewarded-ad fallback, reporting the interstitial's events to {@code onEvent} (interstitials.AdUtils). */
    public static void showInterstitialThen(androidx.fragment.app.Fragment fragment, String placement,
            kotlin.jvm.functions.Function1<? super String, ?> onEvent) {
        // The overloads differ only in callback arity, so a one-argument lambda lands here and a
        // zero-argument one in the Function0 form. The raw cast only passes the callback through.
        interstitials.AdUtils.showInterstitial(fragment, placement, (kotlin.jvm.functions.Function1) onEvent);
    }

    /**
     * The fallback when a rewarded ad could not be had: the held interstitial, then {@code then}
     * once.
     */
    public static void showAdOrFallback(androidx.fragment.app.Fragment fragment, String placement,
            kotlin.jvm.functions.Function0<?> then) {
        helpers.AdHelper.showInterstitial(fragment, placement, then);
    }

    /**
     * The same fallback, reporting the interstitial's events to {@code onEvent} ("ad_failed" when
     * none loads: interstitials.AdUtils).
     */
    public static void showAdOrFallback(androidx.fragment.app.Fragment fragment, String placement,
            kotlin.jvm.functions.Function1<? super String, ?> onEvent) {
        // The same forwarding as the Function1 showInterstitialThen, under the fallback name.
        interstitials.AdUtils.showInterstitial(fragment, placement, (kotlin.jvm.functions.Function1) onEvent);
    }
}
