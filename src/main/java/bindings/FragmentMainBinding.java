/*
 * One holder serving two layouts: each constructor fills its own layout's fields and sets the
 * other layout's fields to null. kind stores whatever number the caller passes alongside.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One binding class for two small layouts; kind names the layout it was built from:
 * 6 - item_small_image_with_text, the last tile of home's recent-deleted strip (a thumbnail under
 * a "+N" count of the images not shown): root, remainingFiles, thumbnail;
 * 13 - fragment_image_ad, the house ad screen (full-screen frame, ad image, close icon): root,
 * ivAdImage, ivClose.
 * The fields of the other layout are null.
 */
public final class FragmentMainBinding {
    /** Shared tag of the tiles (none). */
    public static final Object shared = null;

    /**
     * Typed as View because the two layouts have different root types: ConstraintLayout for the
     * tile and FrameLayout for the ad screen.
     */
    public final View root;
    public final TextView remainingFiles;
    public final ImageFilterView thumbnail;
    public final ImageView ivAdImage;
    public final ImageView ivClose;
    public final int kind;

    /** The recent-deleted strip's last tile (kind 6). */
    public FragmentMainBinding(ConstraintLayout root, TextView remainingFiles, ImageFilterView thumbnail, int kind) {
        this.root = root;
        this.remainingFiles = remainingFiles;
        this.thumbnail = thumbnail;
        this.ivAdImage = null;
        this.ivClose = null;
        this.kind = kind;
    }

    /** The house ad screen (kind 13). */
    public FragmentMainBinding(FrameLayout root, ImageView ivAdImage, ImageView ivClose, int kind) {
        this.root = root;
        this.remainingFiles = null;
        this.thumbnail = null;
        this.ivAdImage = ivAdImage;
        this.ivClose = ivClose;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
