/*
 * Builds one RecoveredItemsState from the array a five-flow combine passes in. Each slot is cast
 * by its position, so the slot order here must stay the same as the order the flows are given to
 * combine.
 */
package com.dradera.msgrecovery.core;

import java.util.List;

import app.recovery.media.RecoveredItemsState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Combines the WhatsApp media view model's five flows, in their combine order (items, loading,
 * message, selection mode, all selected), into one screen state.
 */
final class FetchWaMediaViewModel$uiState$1 implements Function2<Object[], Continuation<Object>, Object> {
    FetchWaMediaViewModel$uiState$1(Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object[] values, Continuation<Object> continuation) {
        // The casts are unchecked. A flow that emits another type in a slot fails here with a
        // ClassCastException.
        return new RecoveredItemsState((List) values[0], (Boolean) values[1], (String) values[2], (Boolean) values[3], (Boolean) values[4]);
    }
}
