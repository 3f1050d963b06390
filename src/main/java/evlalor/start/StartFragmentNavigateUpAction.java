/*
 * No-argument Kotlin function bound to the start fragment, with two behaviours chosen by kind: 0
 * returns a new BackPressCallback for the fragment, and any other kind calls
 * CommonUtils.popBackStackTo with the start fragment's destination id and returns Unit.
 */
package evlalor.start;

import android.support.v4.media.session.CommonUtils;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.ui.start.EvlaLorStartFragment;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartFragmentNavigateUpAction implements Function0 {
    public final int kind;
    public final EvlaLorStartFragment fragment;

    public StartFragmentNavigateUpAction(EvlaLorStartFragment evlaLorStartFragment, int kind) {
        this.kind = kind;
        this.fragment = evlaLorStartFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EvlaLorStartFragment evlaLorStartFragment = this.fragment;
                return new BackPressCallback(evlaLorStartFragment);
            default:
                // Without a NavController the pop is skipped, but Unit is still returned.
                NavController navController = CommonUtils.findNavControllerOrNull(this.fragment);
                if (navController != null) {
                    CommonUtils.popBackStackTo(navController, R.id.evlaLorStartFragment);
                }
                return Unit.INSTANCE;
        }
    }
}
