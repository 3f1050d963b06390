/*
 * Closeable action that ViewModelFactory kind 0 registers on the view models it builds.
 * drainOnMainThread fills ThreadUtils.mainThread from the main Looper on first use and throws
 * IllegalStateException on any other thread. If pendingCallbacks holds anything, it throws what
 * MathUtils.fromIterator returns.
 */
package app.viewmodel;

import android.os.Looper;

import threads.ThreadUtils;

import util.MathUtils;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadGuard {
    public final HashSet pendingCallbacks = new HashSet();

    public final void drainOnMainThread() {
        if (ThreadUtils.mainThread == null) {
            ThreadUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ThreadUtils.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = pendingCallbacks.iterator();
        if (iterator.hasNext()) {
            throw MathUtils.fromIterator(iterator);
        }
    }
}
