// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads.internal.model.ConfigPayload: only the
// IAB TCF status enum the app's switch mappings name. No configuration is fetched.
package com.vungle.ads.internal.model;

public final class ConfigPayload {
    private ConfigPayload() {
    }

    public static final class IABSettings {
        private IABSettings() {
        }

        /** How the TCF consent string decides id use. */
        public enum TcfStatus {
            ALLOW_ID,
            DISABLE_ID,
            LEGACY
        }
    }
}
