/*
 * Combining function that turns the latest tab index and loading flag into one SharingPolicy
 * value. invoke casts both arguments, so anything other than an Integer and a Boolean fails with
 * ClassCastException.
 */
package com.dradera.recoverdata.core.main;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import mainnav.SharingPolicy;

/** Combines MainViewModel's tab index and loading flag into the screen state. */
final class MainViewModel$uiState$1 implements Function3<Object, Object, Continuation<? super SharingPolicy>, Object> {
    MainViewModel$uiState$1(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object tabIndex, Object isLoading, Continuation<? super SharingPolicy> continuation) {
        return new SharingPolicy((Integer) tabIndex, (Boolean) isLoading);
    }
}
