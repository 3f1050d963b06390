/*
 * A plain holder of the sort sheet's views: the constructor stores each one as given and nothing
 * is looked up or checked here. It does not implement ViewBinding and has no getRoot, so the sheet
 * reads root directly.
 */
package app.sortbinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout sort_by (the sort bottom sheet), bound by app.sort.SortSheet. */
public final class ProgressBinding {
    public final ConstraintLayout root;
    public final Button cancel;
    public final RadioButton defaultSort;
    public final RadioButton sortDateNewest;
    public final RadioButton sortDateOldest;
    public final Button sortList;
    public final RadioButton sortNameAz;
    public final RadioButton sortNameZa;
    public final RadioGroup sortOptionsGroup;
    public final RadioButton sortSizeLargest;
    public final RadioButton sortSizeSmallest;
    public final View divider;

    /**
     * Arguments follow the field order and are stored unchecked, so swapping two same-typed radio
     * buttons here would silently attach a handler to the wrong option.
     */
    public ProgressBinding(ConstraintLayout root, Button cancel, RadioButton defaultSort,
            RadioButton sortDateNewest, RadioButton sortDateOldest, Button sortList,
            RadioButton sortNameAz, RadioButton sortNameZa, RadioGroup sortOptionsGroup,
            RadioButton sortSizeLargest, RadioButton sortSizeSmallest, View divider) {
        this.root = root;
        this.cancel = cancel;
        this.defaultSort = defaultSort;
        this.sortDateNewest = sortDateNewest;
        this.sortDateOldest = sortDateOldest;
        this.sortList = sortList;
        this.sortNameAz = sortNameAz;
        this.sortNameZa = sortNameZa;
        this.sortOptionsGroup = sortOptionsGroup;
        this.sortSizeLargest = sortSizeLargest;
        this.sortSizeSmallest = sortSizeSmallest;
        this.divider = divider;
    }
}
