/*
 * Runs one job for its owner, picked by kind when run() is called.
 */
package com.vungle.ads;

import task.ListenableResult;

/**
 * A Runnable that does one of several small jobs for its owner, chosen by kind. Kind 13: tell a
 * ListenableResult's listeners about its result (posted to the main thread).
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public IndexedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Case 13 falls through to default, so every kind casts owner to ListenableResult and
        // notifies its listeners. Any other owner type throws ClassCastException.
        switch (this.kind) {
            case 13:
            default:
                ((ListenableResult) this.owner).notifyListeners();
                return;
        }
    }
}
