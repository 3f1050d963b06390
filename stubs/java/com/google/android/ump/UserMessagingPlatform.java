// Stand-in for Google's User Messaging Platform (outside host): hands out the one consent-information object of the process.
package com.google.android.ump;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzj;

public final class UserMessagingPlatform {
    private static zzj consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new zzj();
        }
        return consentInformation;
    }
}
