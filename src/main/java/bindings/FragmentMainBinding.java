package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View binding of the house ad screen (res/layout/fragment_image_ad.xml): the full-screen frame,
 * the ad image and the close icon. {@code layoutKind} is the binding's layout tag as the screen
 * passes it.
 */
public final class FragmentMainBinding {
    public final FrameLayout root;
    public final ImageView ivAdImage;
    public final ImageView ivClose;
    public final int layoutKind;

    public FragmentMainBinding(FrameLayout root, ImageView ivAdImage, ImageView ivClose, int layoutKind) {
        this.root = root;
        this.ivAdImage = ivAdImage;
        this.ivClose = ivClose;
        this.layoutKind = layoutKind;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
