/*
 * Builds the result screen's ui state from the four latest flow values, read by position.
 */
package com.dradera.evlalor.ui.uploadresult;

import app.upscale.result.EvlaLorResultUiState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The result screen's ui state combiner: the latest (downloading, message, download succeeded,
 * file path) values become one EvlaLorResultUiState.
 */
final class EvlaLorResultViewModel$uiState$1 implements Function2<Object[], Continuation<? super Object>, Object> {
    EvlaLorResultViewModel$uiState$1(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object[] values, Continuation<? super Object> continuation) {
        // A missing or non-Boolean flag reads as false, so a null never fails on unboxing; the
        // same holds for the succeeded flag.
        boolean downloading = Boolean.TRUE.equals(values[0]);
        Integer message = values[1] instanceof Integer ? (Integer) values[1] : null;
        boolean succeeded = Boolean.TRUE.equals(values[2]);
        // Any non-null value becomes its toString text, and null stays null.
        String path = values[3] == null ? null : values[3].toString();
        return new EvlaLorResultUiState(downloading, message, succeeded, path);
    }
}
