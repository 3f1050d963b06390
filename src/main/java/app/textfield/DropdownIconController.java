/*
 * Keeps the dropdown field and its arrow icon together. setIconChecked sets the icon's activated
 * state, so drawables keyed on that state apply.
 */
package app.textfield;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

/** The arrow of a dropdown field, kept checked (pointing up) while its popup shows. */
public final class DropdownIconController {
    public final AutoCompleteTextView textView;
    public final ImageView icon;
    public boolean popupDirty;

    public DropdownIconController(AutoCompleteTextView textView, ImageView icon) {
        this.textView = textView;
        this.icon = icon;
    }

    public void setIconChecked(boolean checked) {
        icon.setActivated(checked);
        // A half turn points the arrow up and zero restores it. Both are absolute values, so
        // repeated calls with the same flag change nothing.
        icon.setRotation(checked ? 180f : 0f);
    }
}
