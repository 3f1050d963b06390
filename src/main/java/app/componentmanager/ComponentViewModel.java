/*
 * Keeps a DispatchHolder and a HomeEntryPoint. When d() runs, it resolves an EntryPointAccessor
 * from the holder through b_2.k, reads that holder's javaMainThreadGuard provider and asks the
 * MainThreadGuard to drain on the main thread.
 */
package app.componentmanager;

import android.support.v4.media.session.b_2;

import androidx.lifecycle.W_2;

import analytics.DispatchHolder;

import entrypoints.HomeEntryPoint;

import app.viewmodel.MainThreadGuard;

public final class ComponentViewModel extends W_2 {
    public final DispatchHolder holder;
    public final HomeEntryPoint homeEntryPoint;

    public ComponentViewModel(DispatchHolder dispatchHolder, HomeEntryPoint homeEntryPoint) {
        this.holder = dispatchHolder;
        this.homeEntryPoint = homeEntryPoint;
    }

    @Override
    public final void d() {
        ((MainThreadGuard) ((DispatchHolder) (EntryPointAccessor) b_2.k(EntryPointAccessor.class, this.holder)).javaMainThreadGuard.get()).drainOnMainThread();
    }
}
