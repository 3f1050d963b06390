/*
 * Keeps a SavedDocsViewModel and a sort order for a coroutine body; invoke passes both and the
 * coroutine's continuation to the top-level getSortedList and returns its result unchanged. The
 * order is fixed when the object is built, not read when it runs.
 */
package com.dradera.recoverdata.saved.docs;

import com.dradera.recoverdata.saved.sort.SortType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine SavedDocsViewModel.getSortedList starts (SavedDocsViewModel.kt: getSortedList). */
final class SavedDocsViewModel$getSortedList$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SavedDocsViewModel viewModel;
    private final SortType sortType;

    SavedDocsViewModel$getSortedList$1(SavedDocsViewModel viewModel, SortType sortType, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.sortType = sortType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SavedDocsViewModelKt.getSortedList(viewModel, sortType, continuation);
    }
}
