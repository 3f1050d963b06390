/*
 * Wraps a SavedDocsFragment so a coroutine can call its reloadSorted; invoke makes that plain call
 * on the coroutine's thread and returns Unit, so the coroutine finishes without ever suspending.
 */
package com.dradera.recoverdata.saved.docs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine DocsVisibilityObserver starts when a scan ends: the docs tab publishes the scan's
 * results again in the current sort order (its list observer then fills the list).
 */
final class SavedDocsFragment$observers$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SavedDocsFragment fragment;

    SavedDocsFragment$observers$1$1(SavedDocsFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // An exception thrown here ends the coroutine.
        fragment.reloadSorted();
        return Unit.INSTANCE;
    }
}
