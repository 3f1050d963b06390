/*
 * Static checks that decide whether an event may be logged. The origin must not be reserved, and
 * reserved event names and parameter keys are refused. Campaign events get extra rules and are
 * tagged in place with their integration source.
 */
package measurement;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/** The checks an event passes before app.analytics.AnalyticsBridge logs it. */
public final class EventValidator {
    /** Origins the measurement SDK keeps for itself. */
    private static final List<String> RESERVED_ORIGINS = Arrays.asList("auto", "app", "am");
    /** Event names only the measurement SDK logs. */
    private static final List<String> RESERVED_EVENTS =
            Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd");
    /** Parameters only the measurement SDK sets. */
    private static final List<String> RESERVED_PARAMS = Arrays.asList("_r", "_dbg");

    private EventValidator() {
    }

    public static boolean checkOrigin(String origin) {
        // A null origin fails too; for example "fcm" passes and "app" fails.
        return origin != null && !RESERVED_ORIGINS.contains(origin);
    }

    public static boolean checkParams(Bundle bundle, String name) {
        // The name is checked before the bundle, so a reserved name fails even with a null bundle,
        // while a null bundle with an ordinary name passes.
        if (RESERVED_EVENTS.contains(name)) {
            return false;
        }
        if (bundle != null) {
            for (String key : RESERVED_PARAMS) {
                if (bundle.containsKey(key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A campaign event ("_cmp") is only taken from the integrations that may send one. */
    public static boolean checkEvent(String origin, String name, Bundle bundle) {
        // Any other event name passes unchanged; only "_cmp" goes through the rules below.
        if (!"_cmp".equals(name)) {
            return true;
        }
        // A campaign event needs a non-reserved origin and a bundle to carry the source tag. This
        // also guarantees a non-null origin for the string switch below, which would throw on
        // null.
        if (!checkOrigin(origin) || bundle == null) {
            return false;
        }
        // This is the same reserved-key test as checkParams, so a campaign event carrying "_r" or
        // "_dbg" fails here even when checkParams is not called.
        for (String key : RESERVED_PARAMS) {
            if (bundle.containsKey(key)) {
                return false;
            }
        }
        // An accepted event's bundle gets "_cis" set, overwriting any value already there.
        // Example: origin "fdl" stores "fdl_integration" and returns true, while origin "web"
        // returns false and leaves the bundle unchanged.
        switch (origin) {
            case "fcm":
                bundle.putString("_cis", "fcm_integration");
                return true;
            case "fdl":
                bundle.putString("_cis", "fdl_integration");
                return true;
            case "fiam":
                bundle.putString("_cis", "fiam_integration");
                return true;
            default:
                return false;
        }
    }
}
