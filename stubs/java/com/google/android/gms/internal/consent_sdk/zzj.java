// Stand-in for Google's User Messaging Platform (outside host): the consent-information object (the app's code casts to this name); consent is not required, ads may be requested, and an update reports success on the main looper.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class zzj implements ConsentInformation {
    private int consentStatus = ConsentStatus.UNKNOWN;

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            consentStatus = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    @Override
    public boolean canRequestAds() {
        return true;
    }

    @Override
    public boolean isConsentFormAvailable() {
        return false;
    }

    @Override
    public int getConsentStatus() {
        return consentStatus;
    }

    @Override
    public void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }
}
