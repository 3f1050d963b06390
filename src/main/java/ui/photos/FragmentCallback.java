/*
 * One Function1 class serves three steps of a recovery flow on one preview fragment, with kind
 * choosing the branch. Kind 3 creates a kind-4 instance for the fallback interstitial, which
 * chains the two steps. Every branch returns Unit.
 */
package ui.photos;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradera.msgrecovery.photo.WaImagePreviewFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import interstitials.AdUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the WhatsApp image pager, chosen by kind. 2: the delete result
 * (Boolean): a toast either way. 3: the rewarded ad's events ("success" starts the recovery,
 * "failed" falls back to an interstitial, kind 4). 4: the interstitial's events: once it is closed
 * or could not show, the recovery starts.
 */
public final class FragmentCallback implements Function1 {
    public final WaImagePreviewFragment fragment;
    public final int kind;

    public FragmentCallback(WaImagePreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        WaImagePreviewFragment fragment = this.fragment;
        switch (kind) {
            case 2: {
                boolean deleted = ((Boolean) value).booleanValue();
                Context context = fragment.getContext();
                // getContext() is null once the fragment is detached; the c_2.Q call is then
                // skipped.
                if (context != null) {
                    com.bumptech.glide.c_2.Q(context, fragment.getString(deleted ? R.string.deleted_successfully : R.string.failed_to_delete_image));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String event = (String) value;
                // Only "success" and "failed" act here; any other event string is ignored.
                if (event.equals("success")) {
                    fragment.showRecoveringDialog();
                } else if (event.equals("failed")) {
                    AdUtils.showInterstitial(fragment, "wa_img_rcvr_clk_inter_impr", new FragmentCallback(fragment, 4));
                }
                return Unit.INSTANCE;
            }
            // Kind 4 and every other kind land here. String.valueOf turns a null value into
            // "null", which matches neither event, so a null is ignored.
            default: {
                String event = String.valueOf(value);
                if (event.equals("ad_dismissed") || event.equals("ad_failed")) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The loading state is hidden only while an activity is attached; the
                        // recovering dialog opens either way.
                        helpers.AdHelper.hideLoading(activity);
                    }
                    fragment.showRecoveringDialog();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
