/*
 * Holds the three views of a media grid cell. It has no inflate or bind, so whoever inflates the
 * cell passes the views it has already found to the public constructor.
 */
package databinding;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layouts item_wa_photo / item_wa_video: the thumbnail and its "selected" check. */
public final class ItemImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageFilterView itemCheck;
    public final ImageFilterView itemImage;

    /**
     * No null checks are made; each field holds exactly what the caller passes.
     */
    public ItemImageBinding(ConstraintLayout root, ImageFilterView itemCheck, ImageFilterView itemImage) {
        this.root = root;
        this.itemCheck = itemCheck;
        this.itemImage = itemImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
