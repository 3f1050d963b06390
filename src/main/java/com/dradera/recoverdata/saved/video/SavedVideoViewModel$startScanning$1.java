/*
 * Holds a SavedVideoViewModel and the sort order chosen at launch. When the coroutine runs, invoke
 * passes them and its continuation to savedVideoStartScanning and returns that result directly; a
 * later change of order needs a new instance, as both fields are final.
 */
package com.dradera.recoverdata.saved.video;

import com.dradera.recoverdata.saved.sort.SortType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine SavedVideoViewModel.startScanning starts: the folder scan (SavedVideoStartScanning.kt). */
final class SavedVideoViewModel$startScanning$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SavedVideoViewModel viewModel;
    private final SortType sortType;

    SavedVideoViewModel$startScanning$1(SavedVideoViewModel viewModel, SortType sortType, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.sortType = sortType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SavedVideoStartScanningKt.savedVideoStartScanning(viewModel, sortType, continuation);
    }
}
