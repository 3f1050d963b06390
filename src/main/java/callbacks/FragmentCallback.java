/*
 * Every kind, 0 or not, takes the same path: the fragment is cast to PlaySavedVideosFragment and
 * asked to navigate back.
 */
package callbacks;

import com.dradera.recoverdata.core.videopreview.ui.PlaySavedVideosFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a screen does once its interstitial is over, by kind: 0 the saved-video player goes back.
 */
public final class FragmentCallback implements Function0<Unit> {
    public final Object fragment;
    public final int kind;

    public FragmentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
            default:
                PlaySavedVideosFragment player = (PlaySavedVideosFragment) fragment;
                // isAdded is false once the fragment has been removed from its activity, so
                // navigation is only attempted while the fragment is still attached.
                if (player.isAdded()) {
                    player.navigateBack();
                }
                return Unit.INSTANCE;
        }
    }
}
