/*
 * Gathers process-wide static state shared by screens, ads and scanning. It also holds helpers
 * that guard navigation by the current destination, precondition checks, Hilt entry-point lookup
 * and limits on number text. The fields take their declared defaults when the process starts and
 * keep whatever value a screen last wrote. The navigation helpers accept a null controller and
 * return false, so callers can chain them after j without a null check.
 */
package android.support.v4.media.session;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkerFactory;

import java.math.BigDecimal;

import app.ads.AdsManager;
import app.ads2.NativeAdListener;
import app.ads2.ParamsCallback;
import dagger.hilt.EntryPoints;

/**
 * The app's shared static state and small navigation helpers, gathered under one name. Java reads
 * and writes the fields directly; Kotlin reads them as properties ({@code b_2.d}).
 */
public final class b_2 {

    /** Recently-deleted items needed before the recent-deletes list loads its banner. */
    public static int a = 10;

    /** The worker factory the upload screen hands to RouterWorker. */
    public static WorkerFactory c;

    /** The user owns the premium purchase: no ads, no "watch an ad" step. */
    public static boolean d;

    /** The current screen; ad events are logged as {@code e + "_nat_impr"} and so on. */
    public static String e = "";

    /**
     * The running scan is paused; scanning loops wait while it is set. Volatile: the loops spin on
     * it from a background thread and must see the screen's resume.
     */
    public static volatile boolean f;

    /** The WhatsApp video player is ready. */
    public static boolean h;

    /** The saved-audio list was already refreshed once for the current state. */
    public static boolean i;

    /** A one-time full rescan of the saved documents is requested. */
    public static boolean j;

    /** The user came back from an ad or the upscale result; the start screen jumps to main. */
    public static boolean k;

    /** What the splash interstitial is shown for ("AppOpenAds" / "NotForAppOpenAds"). */
    public static String l = "";

    /** No house (custom) ad is on screen. */
    public static boolean m = true;

    /** How long all ads stay off once the click limit is reached, in ms. */
    public static long n = 60000L;

    /** Ad clicks allowed before every ad type is switched off for {@link #n} ms. */
    public static int o = 3;

    /** The screen waiting for the next native ad (home, settings, language, exit). */
    public static NativeAdListener p_3;

    /** The screen waiting for onboarding / language native-ad parameters. */
    public static ParamsCallback q;

    /** The app's ad-click throttle. */
    public static AdsManager s;

    /** The photo scan screen waiting for its scan-sheet banner (set before the banner loads). */
    public static com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment t;

    /** The exit screen while it is resumed (set in onResume, cleared in onDestroyView). */
    public static com.dradera.recoverdata.exit.ExitFragment r;

    private b_2() {
    }

    /** The fragment's NavController, or null when it is not inside a navigation host. */
    public static androidx.navigation.d_2 j(Fragment fragment) {
        // A null fragment gives null without reaching NavHostFragment.
        if (fragment == null) {
            return null;
        }
        // findNavController throws IllegalStateException when the fragment has no NavController
        // above it. Catching it turns that case into a null result.
        try {
            NavController controller = NavHostFragment.findNavController(fragment);
            return new androidx.navigation.d_2(controller);
        } catch (IllegalStateException | IllegalArgumentException ex) {
            return null;
        }
    }

    /** Leaves the destination {@code id}: pops the back stack only when it is the current one. */
    public static boolean G(androidx.navigation.d_2 navController, int id) {
        // The wrapper form takes out its controller and defers to the NavController overload; a
        // null wrapper returns false.
        return navController != null && G(navController.a, id);
    }

    /** Leaves the destination {@code id}: pops the back stack only when it is the current one. */
    public static boolean G(NavController navController, int id) {
        if (navController == null) {
            return false;
        }
        NavDestination current = navController.getCurrentDestination();
        // Popping only from the expected destination makes a repeated call harmless. For example,
        // the first call pops destination id and returns popBackStack's result; a second call
        // finds another destination and returns false.
        if (current != null && current.getId() == id) {
            return navController.popBackStack();
        }
        return false;
    }

    /**
     * Follows {@code directions} only while the controller still stands on {@code currentId}, so a
     * double tap does not navigate twice or from the wrong screen.
     */
    public static boolean F(androidx.navigation.d_2 navController, int currentId, NavDirections directions) {
        return navController != null && F(navController.a, currentId, directions);
    }

    /**
     * Returns true only when it actually navigated. Null directions, or a controller already on a
     * different destination, give false and no navigation.
     */
    public static boolean F(NavController navController, int currentId, NavDirections directions) {
        if (navController == null || directions == null) {
            return false;
        }
        NavDestination current = navController.getCurrentDestination();
        if (current == null || current.getId() != currentId) {
            return false;
        }
        navController.navigate(directions);
        return true;
    }

    /** Preconditions.checkState: throws IllegalStateException with {@code message} if false. */
    public static void f(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Hilt's Preconditions.checkState with a %s message template and its arguments. */
    public static void f(boolean expression, String messageTemplate, Object... args) {
        if (!expression) {
            // The message is formatted only on failure, so passing checks never pay for
            // String.format. For example, f(false, "bad %s", "x") throws with the message "bad x".
            throw new IllegalStateException(String.format(messageTemplate, args));
        }
    }

    /** Hilt's EntryPoints.get: the component (or its holder) cast to the entry point. */
    public static <T> T k(Class<T> entryPoint, Object component) {
        // Defers to Hilt's EntryPoints.get, which performs the cast; the argument order here is
        // the reverse of its own.
        return EntryPoints.get(component, entryPoint);
    }

    /** Gson's number limits: a number text longer than 10000 characters is refused. */
    public static void c(String number) {
        // For example, a text of 10001 digits is refused while one of exactly 10000 passes. The
        // message shows only the first 30 characters, which always exist past the limit.
        if (number.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + number.substring(0, 30) + "...");
        }
    }

    /** Gson's number limits: parses a BigDecimal, refusing huge texts and exponents. */
    public static BigDecimal y(String number) {
        c(number);
        BigDecimal decimal = new BigDecimal(number);
        // The scale is widened to long before Math.abs, so Integer.MIN_VALUE cannot overflow. For
        // example, "1e-10000" has scale 10000 and is refused, and so is "1E+20000", with scale
        // -20000.
        if (Math.abs((long) decimal.scale()) >= 10000) {
            throw new NumberFormatException("Number has unsupported scale: " + number);
        }
        return decimal;
    }
}
