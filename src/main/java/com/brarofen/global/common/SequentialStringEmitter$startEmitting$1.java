/*
 * Adapts the emission to the two-argument function a coroutine builder runs: the scope is ignored
 * and invoke hands the continuation straight to emitSequence, which may suspend.
 */
package com.brarofen.global.common;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The emission coroutine of SequentialStringEmitter.startEmitting (body in SequentialEmission.kt). */
final class SequentialStringEmitter$startEmitting$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    /**
     * The emitter whose index and channel this run uses.
     */
    private final SequentialStringEmitter emitter;

    SequentialStringEmitter$startEmitting$1(SequentialStringEmitter emitter, Continuation<?> completion) {
        this.emitter = emitter;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return SequentialEmissionKt.emitSequence(emitter, continuation);
    }
}
