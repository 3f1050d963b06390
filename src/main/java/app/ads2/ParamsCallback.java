package app.ads2;

import java.util.LinkedHashMap;

/**
 * Receives a map of parameters; its iteration order is insertion order.
 */
public interface ParamsCallback {
    void deliver(final LinkedHashMap parameters);

    /** The onboarding pages' name for {@link #deliver}: the native-ad cache once ads have loaded. */
    default void onAdsLoaded(LinkedHashMap ads) {
        deliver(ads);
    }
}
