/*
 * Back-press handler tied to one DetailFragment. Each back press passes that fragment's nav
 * controller and the detailFragment destination id to b_2.G, the same call that DetailClickHandler
 * makes for action 1.
 */
package chatdetail;

import android.support.v4.media.session.b_2;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.nosave.view.chatdetail.DetailFragment;

import backpress.BackPressCallback;
import app.compat.SpanUtils;

public final class DetailBackCallback extends BackPressCallback {
    public final DetailFragment fragment;

    public DetailBackCallback(DetailFragment detailFragment) {
        super(true);
        this.fragment = detailFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        b_2.G(SpanUtils.findNavController(this.fragment), R.id.detailFragment);
    }
}
