/*
 * Binds a SavedPhotoViewModel and a sort order into a coroutine body. invoke forwards both, plus
 * the running continuation, to savedPhotoStartScanning and returns its result unchanged, so the
 * coroutine suspends while that scan suspends and finishes with its result.
 */
package com.dradera.recoverdata.saved.photo;

import com.dradera.recoverdata.saved.sort.SortType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine SavedPhotoViewModel.startScanning starts: the folder scan (SavedPhotoStartScanning.kt). */
final class SavedPhotoViewModel$startScanning$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SavedPhotoViewModel viewModel;
    private final SortType sortType;

    SavedPhotoViewModel$startScanning$1(SavedPhotoViewModel viewModel, SortType sortType, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.sortType = sortType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SavedPhotoStartScanningKt.savedPhotoStartScanning(viewModel, sortType, continuation);
    }
}
