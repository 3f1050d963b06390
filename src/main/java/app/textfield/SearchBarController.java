/*
 * Each animateIcon call starts a 150 ms alpha animation on the icon's ViewPropertyAnimator,
 * replacing one already running; only alpha changes, never visibility.
 */
package app.textfield;

import android.widget.ImageView;

/** The end icon of a search field: animateIcon shows or hides it with a fade. */
public final class SearchBarController {
    public final ImageView icon;

    public SearchBarController(ImageView icon) {
        this.icon = icon;
    }

    public void animateIcon(boolean show) {
        icon.animate().alpha(show ? 1f : 0f).setDuration(150L).start();
    }
}
