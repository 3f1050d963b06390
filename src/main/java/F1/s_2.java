/*
 * Ties a settings popup to its anchor view. The constructor builds the main list and two track
 * lists, each pointing back here, and a() opens the popup below the anchor through e().
 */
package F1;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

/**
 * The player control view's settings part (media3 PlayerControlView keeps it private): the
 * player (A0_3), the settings popup (k) anchored to z, the main settings list (f) and the audio
 * (g) and text (i) track lists it opens.
 */
public class s_2 {
    public Player A0_3;
    public final n_2 f;
    public final h_2 g;
    public final h_2 i;
    public final PopupWindow k;
    public final View z;

    public s_2(View anchor, PopupWindow settingsWindow) {
        this.z = anchor;
        this.k = settingsWindow;
        // Two summary slots, one for each row the main list shows.
        this.f = new n_2(this, new String[2]);
        this.g = new h_2(this);
        this.i = new h_2(this);
    }

    /** Shows the settings popup with the given list, anchored to view. */
    public void e(Object adapter, View view) {
        // showAsDropDown does nothing on a popup that is already showing, so dismissing it first
        // lets a second call re-anchor it to the new view.
        if (k.isShowing()) {
            k.dismiss();
        }
        k.showAsDropDown(view);
    }

    public android.content.res.Resources getResources() {
        // Resources come from the anchor view's context.
        return z.getResources();
    }

    /** Settings button tap: opens the main settings list. */
    public static void a(s_2 controls) {
        controls.e(controls.f, controls.z);
    }
}
