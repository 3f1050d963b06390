/*
 * Function2 that passes the captured destination to MainFragment.onDestinationChanged when it runs
 * and then completes with Unit. It never suspends.
 */
package com.dradera.recoverdata.core.main;

import androidx.navigation.h_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine MainDestinationListener starts on each destination change. */
final class MainFragment$destinationChangeListener$2$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MainFragment fragment;
    private final h_2 destination;

    MainFragment$destinationChangeListener$2$1$1(MainFragment fragment, h_2 destination, Continuation<?> completion) {
        this.fragment = fragment;
        this.destination = destination;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // onDestinationChanged returns early when the fragment has no view, so a run after the
        // view is gone changes nothing.
        fragment.onDestinationChanged(destination);
        return Unit.INSTANCE;
    }
}
