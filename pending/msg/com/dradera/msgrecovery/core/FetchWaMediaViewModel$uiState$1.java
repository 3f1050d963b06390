package com.dradera.msgrecovery.core;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.recovery.media.RecoveredItemsState;

/**
 * The combine transform of FetchWaMediaViewModel.uiState: the latest values of its five flows, in
 * their order (items, loading, message, selection mode, all selected), as one screen state.
 */
final class FetchWaMediaViewModel$uiState$1 implements Function2<Object[], Continuation<? super RecoveredItemsState>, Object> {
    FetchWaMediaViewModel$uiState$1(Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object[] values, Continuation<? super RecoveredItemsState> continuation) {
        List items = (List) values[0];
        boolean isLoading = (Boolean) values[1];
        String message = (String) values[2];
        boolean selectionMode = (Boolean) values[3];
        boolean allSelected = (Boolean) values[4];
        return new RecoveredItemsState(items, isLoading, message, selectionMode, allSelected);
    }
}
