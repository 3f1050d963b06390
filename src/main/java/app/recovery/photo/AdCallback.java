/*
 * A status callback for the multi-image screen. "success" hands AdEvent.SHOWN to the status view
 * model's event flow, "failed" shows a message when a context exists, and any other status does
 * nothing.
 */
package app.recovery.photo;

import android.content.Context;

import com.brarofen.global.common.ads.customad.ui.AdEvent;
import com.dradera.recoverdata.recovery.photo.MultiEvlaLorFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The multi-image upscale's rewarded-ad report (kind 1): "success" (reward earned) posts
 * AdEvent.SHOWN, on which the screen uploads the current page; "failed" says the ad could not show.
 */
public final class AdCallback implements Function1<String, Unit> {
    public final MultiEvlaLorFragment fragment;
    public final int kind;

    public AdCallback(MultiEvlaLorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String status) {
        if ("success".equals(status)) {
            // tryEmit never suspends, which lets this plain callback push the event. The screen
            // acts on it only through whoever collects the flow.
            fragment.getStatusViewModel().getAdEventFlow().tryEmit(AdEvent.SHOWN);
        } else if ("failed".equals(status)) {
            Context context = fragment.getContext();
            // A detached fragment has no context, so the message is skipped rather than reading
            // its string resource.
            if (context != null) {
                com.bumptech.glide.c_2.Q(context, fragment.getString(R.string.failed_to_show_ad));
            }
        }
        return Unit.INSTANCE;
    }
}
