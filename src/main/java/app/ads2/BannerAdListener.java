/*
 * Reacts to a banner's load events for a screen that supplied a Boolean callback and three views.
 * On load, the callback gets TRUE and the label, container and frame are handed to c_2 helpers. On
 * failure, it gets FALSE and the container goes to c_2.t. A click adds to the click count of the
 * AdsManager held in b_2.s, when there is one. The remaining events only pass a message to d_2.r.
 */
package app.ads2;

import android.support.v4.media.session.b_2;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdsManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class BannerAdListener extends AdListener {
    public final Function1 callback;
    public final ConstraintLayout container;
    public final TextView label;
    public final FrameLayout frameContainer;

    public BannerAdListener(final Function1 callback, final ConstraintLayout container,
                            final TextView label, final FrameLayout frameContainer) {
        this.callback = callback;
        this.container = container;
        this.label = label;
        this.frameContainer = frameContainer;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        final AdsManager adsManager = b_2.s;
        if (adsManager != null) {
            adsManager.incrementAdsClickedTimes();
        }
    }

    @Override
    public final void onAdClosed() {
        d_2.r("onAdClosed: ");
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // A null error throws here, before the callback is told, so in that case the caller never
        // hears FALSE.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        this.callback.invoke(Boolean.FALSE);
        c_2.t(this.container);
        d_2.r("onAdFailedToLoad with error = "
                + loadAdError.getMessage());
    }

    @Override
    public final void onAdImpression() {
        d_2.r("onAdImpression: ");
    }

    @Override
    public final void onAdLoaded() {
        this.callback.invoke(Boolean.TRUE);
        c_2.t(this.label);
        c_2.X(this.container);
        c_2.X(this.frameContainer);
        d_2.r("onAdLoaded: ");
    }

    @Override
    public final void onAdOpened() {
        d_2.r("onAdOpened: ");
    }
}
