/*
 * Holds the four views of one video page, all passed in by whoever built the page. There is no
 * bind or inflate here, so nothing checks that the views are non-null or that they share one
 * hierarchy.
 */
package app.compat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_video (one page of the saved-video player): the page, the
 * {@link #playerView} and the watermark {@link #thumbnail} (hidden for premium users).
 */
public final class ItemVideoBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final PlayerView playerView;
    public final ImageView thumbnail;

    public ItemVideoBinding(FrameLayout root, FrameLayout container, PlayerView playerView, ImageView thumbnail) {
        this.root = root;
        this.container = container;
        this.playerView = playerView;
        this.thumbnail = thumbnail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
