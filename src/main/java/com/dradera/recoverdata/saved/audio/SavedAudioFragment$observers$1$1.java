/*
 * Binds a SavedAudioFragment into a coroutine body: invoke calls the fragment's suspending
 * refreshItems with the running continuation and returns its result as is, so the coroutine
 * suspends exactly when refreshItems does.
 */
package com.dradera.recoverdata.saved.audio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine SavedAudioVisibilityObserver starts when a scan ends: SavedAudioFragment.refreshItems. */
final class SavedAudioFragment$observers$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SavedAudioFragment fragment;

    SavedAudioFragment$observers$1$1(SavedAudioFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return fragment.refreshItems(continuation);
    }
}
