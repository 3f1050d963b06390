/*
 * Holds a list of strings and a shared flow they are emitted on, and runs the emission as a
 * coroutine in a scope bound to the main dispatcher. startEmitting cancels any job it started
 * before and launches a fresh SequentialStringEmitter$startEmitting$1 coroutine. It keeps the new
 * job in emitJob so the next call can cancel it. index is state left for that coroutine to use.
 */
package com.brarofen.global.common;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.List;

import kotlinx.coroutines.flow.j_2;

import kotlin.jvm.internal.Intrinsics;

public final class SequentialStringEmitter {
    public final List strings;
    public Job emitJob;
    public final MutableSharedFlow<String> emitChannel;
    public int index;
    public final CoroutineScope scope;

    /** Shortest and longest pause between two strings, and the time all of them may take (ms). */
    public long minIntervalMs = 2500L;
    public long maxIntervalMs = 3500L;
    public long totalDurationMs = 25000L;

    /** Emits [list] with pauses of minIntervalMs..maxIntervalMs, within totalDurationMs. */
    public SequentialStringEmitter(List list, long minIntervalMs, long maxIntervalMs, long totalDurationMs) {
        this(list);
        this.minIntervalMs = minIntervalMs;
        // maxIntervalMs is raised to minIntervalMs when it is smaller; e.g. min 3000 and max 2000
        // become 3000 and 3000.
        this.maxIntervalMs = Math.max(minIntervalMs, maxIntervalMs);
        this.totalDurationMs = totalDurationMs;
    }

    public SequentialStringEmitter(List list) {
        Intrinsics.checkNotNullParameter(list, "strings");
        this.strings = list;
        // No replay and room for 7 buffered values; when that buffer is full, emitters suspend
        // rather than drop values, and collectors that subscribe late miss strings emitted
        // earlier.
        this.emitChannel = SharedFlowKt.MutableSharedFlow(0, 7, BufferOverflow.SUSPEND);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Job parentJob = JobKt.Job(null);
        // A new parent Job combined with the main dispatcher gives each instance its own scope, so
        // coroutines launched here run on the main thread and are not tied to any caller's scope.
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(parentJob));
    }

    public final void startEmitting() {
        // Cancel any running emission before starting a new one
        Job jobHandle = this.emitJob;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        this.emitJob = null;
        // The job is stored only after the old one is cancelled, so at most one emission started
        // through this method is tracked at a time.
        SequentialStringEmitter$startEmitting$1 sequentialStringEmitter$startEmitting$1 = new SequentialStringEmitter$startEmitting$1(this, null);
        this.emitJob = kotlinx.coroutines.a_2.e(this.scope, null, null, sequentialStringEmitter$startEmitting$1, 3);
    }
}
