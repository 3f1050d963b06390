/*
 * Tracks one pending post. settleTo always records the new target but posts continueSettling only
 * when nothing is posted yet, so repeated calls while settling only retarget the run already
 * queued.
 */
package app.sidesheet;

import android.view.View;

import app.dragging.DragHelper;

/**
 * Keeps a side sheet settling towards targetState: settleTo posts the continue-settling runnable
 * (DispatchRunnable kind 2) on the sheet view until the drag helper stops moving it.
 */
public final class SettlingTracker {
    public final Object behavior;
    public final View view;
    public final DragHelper dragHelper;
    public Runnable continueSettling;
    public boolean posted;
    public int targetState;

    public SettlingTracker(Object behavior, View view, DragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    public void settleTo(int state) {
        this.targetState = state;
        // With a null view or runnable nothing is posted and posted stays false, so a later call
        // can still post once both are set.
        if (!this.posted && this.view != null && this.continueSettling != null) {
            this.view.postOnAnimation(this.continueSettling);
            this.posted = true;
        }
    }
}
