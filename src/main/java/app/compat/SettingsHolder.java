/*
 * Static colour lookup only: the private constructor prevents instances, and getColor passes
 * straight through to ContextCompat.
 */
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resource helpers of the onboarding pages. */
public final class SettingsHolder {
    private SettingsHolder() {
    }

    /** The colour resource {@code colorRes} for the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
