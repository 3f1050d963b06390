// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads.internal.session.UnclosedAdDetector: it
// remembers ads that were shown but never reported closed, so the next session can report them.
// The stand-in keeps them in memory; b(detector) is the SDK's deferred "report and forget" step.
package com.vungle.ads.internal.session;

import java.util.ArrayList;
import java.util.List;

public final class UnclosedAdDetector {
    public final List<String> unclosedAds = new ArrayList<>();
    public final List<String> reported = new ArrayList<>();

    public synchronized void addUnclosedAd(String placementId) {
        unclosedAds.add(placementId);
    }

    /** Reports every remembered unclosed ad and clears the list. */
    public static void b(UnclosedAdDetector detector) {
        synchronized (detector) {
            detector.reported.addAll(detector.unclosedAds);
            detector.unclosedAds.clear();
        }
    }
}
