/*
 * A Runnable that changes one view's visibility when it runs, with kind choosing between a timed
 * fade-out and an immediate show.
 */
package tasks;

import android.view.View;

/**
 * A runnable posted to a view; the kind picks what it does to the view. Kind 3 (the "not now"
 * cover of the what's-new sheet, posted when its countdown ends) fades the cover out and removes
 * it, uncovering the now enabled control below. Other kinds show the view.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                // The 200 ms animation only lowers alpha. The end action sets GONE after it
                // completes, so the view keeps its space and still takes touches until then.
                this.view.animate().alpha(0f).setDuration(200L)
                        .withEndAction(() -> this.view.setVisibility(View.GONE)).start();
                return;
            default:
                this.view.setVisibility(View.VISIBLE);
                return;
        }
    }
}
