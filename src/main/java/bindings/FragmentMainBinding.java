package bindings;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout item_small_image_with_text: the last tile of home's recent-deleted strip
 * (a thumbnail under a "+N" count of the images not shown). kind names the layout it was built
 * from (6: this tile).
 */
public final class FragmentMainBinding {
    /** Shared tag of the tiles (none). */
    public static final Object shared = null;

    public final ConstraintLayout root;
    public final TextView remainingFiles;
    public final ImageFilterView thumbnail;
    public final int kind;

    public FragmentMainBinding(ConstraintLayout root, TextView remainingFiles, ImageFilterView thumbnail, int kind) {
        this.root = root;
        this.remainingFiles = remainingFiles;
        this.thumbnail = thumbnail;
        this.kind = kind;
    }
}
