/*
 * Holds the views of one document list row. The caller finds the four children itself and passes
 * them to the public constructor, because this class does no lookup or inflation.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_wa_docs: a document row (icon, name, size, "selected" check). */
public final class ItemWaDocsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView itemFileName;
    public final TextView itemFileSize;
    public final ImageView ivIsChecked;
    public final ImageView thumbnail;

    /**
     * Arguments are stored unchecked, so a null passed here stays null in the matching field. The
     * order is name, size, check, then thumbnail.
     */
    public ItemWaDocsBinding(ConstraintLayout root, TextView itemFileName, TextView itemFileSize,
            ImageView ivIsChecked, ImageView thumbnail) {
        this.root = root;
        this.itemFileName = itemFileName;
        this.itemFileSize = itemFileSize;
        this.ivIsChecked = ivIsChecked;
        this.thumbnail = thumbnail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
