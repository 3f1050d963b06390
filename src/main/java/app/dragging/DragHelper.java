/*
 * Wraps a ViewDragHelper and always asks it to settle with deferred callbacks.
 */
package app.dragging;

import androidx.customview.widget.ViewDragHelper;

/** The drag helper of a sheet: reports whether a settle animation is still moving the view. */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves the settling view one step; true while it has not reached its target. */
    public boolean continueSettling() {
        // Passing true defers the drag-state callbacks to a later post, instead of running them
        // inside this call.
        return helper.continueSettling(true);
    }
}
