// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads.internal.privacy.PrivacyManager: only the
// device-id policy enum the app's switch mappings name. No privacy state is kept.
package com.vungle.ads.internal.privacy;

public final class PrivacyManager {
    private PrivacyManager() {
    }

    /** Whether the advertising id may be sent: not at all, a fallback id, or the real one. */
    public enum DeviceIdAllowed {
        DISABLE_ID,
        FALLBACK,
        ALLOW_ID
    }
}
