/*
 * Captures a view model and the chosen sort order for a coroutine body. invoke forwards both, plus
 * the coroutine's continuation, to the top-level getSortedList function and returns its result
 * unchanged, so the order used is the one fixed when this object was built.
 */
package com.dradera.recoverdata.saved.audio;

import com.dradera.recoverdata.saved.sort.SortType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine SavedAudioViewModel.getSortedList starts (SavedAudioViewModelGetSortedList.kt). */
final class SavedAudioViewModel$getSortedList$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SavedAudioViewModel viewModel;
    private final SortType sortType;

    SavedAudioViewModel$getSortedList$1(SavedAudioViewModel viewModel, SortType sortType, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.sortType = sortType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SavedAudioViewModelGetSortedListKt.getSortedList(viewModel, sortType, continuation);
    }
}
