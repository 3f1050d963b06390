/*
 * Holds a row's views in final fields filled by its public constructor, with no inflate or bind of
 * its own, so whoever builds it must pass each view with the matching type.
 */
package layouts;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a file list's row (res/layout/linear_rv_item.xml): type icon, name, size,
 * checkbox and the "recovered" overlay; FileAdapter builds it from the inflated row.
 */
public final class ExitBinding {
    public final ConstraintLayout root;
    public final ImageFilterView recoveredOverlay;
    public final CheckBox checkbox;
    public final TextView fileName;
    public final TextView fileSize;
    public final ConstraintLayout container;
    public final ImageView icon;

    /**
     * Nothing is checked here: a null argument is stored as null, and root and container are taken
     * as separate arguments.
     */
    public ExitBinding(ConstraintLayout root, ImageFilterView recoveredOverlay, CheckBox checkbox,
            TextView fileName, TextView fileSize, ConstraintLayout container, ImageView icon) {
        this.root = root;
        this.recoveredOverlay = recoveredOverlay;
        this.checkbox = checkbox;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.container = container;
        this.icon = icon;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
