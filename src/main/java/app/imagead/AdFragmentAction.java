/*
 * Packs several no-argument actions for an ImageAdFragment into one type chosen by kind: 0 returns
 * the ad from the fragment's arguments, 1 builds a new BackPressedCallback, 2 and 3 both open the
 * ad's URL, and any other kind runs the fragment's back-press handling.
 */
package app.imagead;

import com.brarofen.global.common.ads.customad.Ad;
import com.brarofen.global.common.ads.customad.ui.BackPressedCallback;
import com.brarofen.global.common.ads.customad.ui.ImageAdFragment;

import l8.o_2;

public final class AdFragmentAction implements y8.a_2 {

    public final int kind;

    public final ImageAdFragment fragment;

    public AdFragmentAction(ImageAdFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.getArgs().ad;
            case 1:
                return new BackPressedCallback(fragment);
            case 2:
                {
                    ImageAdFragment target = fragment;
                    target.openUrl(((Ad) target.getAdData()).getUrl());
                    // The acting kinds return the shared value o_2.a rather than a result of their
                    // own.
                    return o_2.a;
                }
            case 3:
                {
                    ImageAdFragment target = fragment;
                    target.openUrl(((Ad) target.getAdData()).getUrl());
                    return o_2.a;
                }
            default:
                ((BackPressedCallback) fragment.getBackPressedCallback()).handleBackPressed();
                return o_2.a;
        }
    }
}
