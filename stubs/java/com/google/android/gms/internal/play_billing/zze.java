// Stand-in for Play Billing's internal logger (outside host): zzl(tag, msg) logs a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zze {
    private zze() {
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }
}
