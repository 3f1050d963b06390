package com.brarofen.global.common;

import coroutines.CoroutineScopes;
import coroutines.Dispatchers;
import coroutines.JobHandle;
import coroutines.LaunchedJob;
import coroutines.ParentJob;

import flows.SharedFlowFactory;

import coroutineinternal.ContextScope;
import coroutineinternal.MainDispatchers;

import scheduling.DefaultScheduler;

import java.util.List;

import kotlinx.coroutines.flow.j_2;

import runtime.Intrinsics;

/**
 * Emits the given strings one after another from a coroutine on the main dispatcher.
 */
public final class SequentialStringEmitter {
    public final List strings;
    public LaunchedJob emitJob;
    public final j_2 emitChannel;
    public int index;
    public final ContextScope scope;

    public SequentialStringEmitter(List list) {
        Intrinsics.checkNotNullParameter(list, "strings");
        this.strings = list;
        // Shared flow with no replay and extra buffer capacity 7.
        this.emitChannel = SharedFlowFactory.create(0, 7, null);
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        kotlinx.coroutines.android.a_2 mainDispatcher = MainDispatchers.main;
        ParentJob parentJob = CoroutineScopes.createJob();
        // The scope gets its own parent job, so all emission coroutines it launches share one
        // parent.
        this.scope = CoroutineScopes.createScope(kotlin.coroutines.a_2.c(mainDispatcher, parentJob));
    }

    public final void startEmitting() {
        // Cancel any running emission before starting a new one
        JobHandle jobHandle = this.emitJob;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        this.emitJob = null;
        SequentialStringEmitter$startEmitting$1 sequentialStringEmitter$startEmitting$1 = new SequentialStringEmitter$startEmitting$1(this, null);
        // Only one emission job is kept; a call restarts from whatever state the launched block
        // uses.
        this.emitJob = kotlinx.coroutines.a_2.e(this.scope, null, null, sequentialStringEmitter$startEmitting$1, 3);
    }
}
