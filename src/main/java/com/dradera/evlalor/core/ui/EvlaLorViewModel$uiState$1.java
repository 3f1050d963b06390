/*
 * Merges the latest download event and upscale status into one EvlaLorUiState each time either
 * input emits.
 */
package com.dradera.evlalor.core.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import status.ImageUpScaleStatus;
import upscaleui.EvlaLorUiState;

/** EvlaLorViewModel's ui state combiner: (download event, status) -> EvlaLorUiState. */
final class EvlaLorViewModel$uiState$1 implements Function3<Object, Object, Continuation<? super Object>, Object> {
    EvlaLorViewModel$uiState$1(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object downloadEvent, Object status, Continuation<? super Object> continuation) {
        // A null or non-status value reads as INITIAL, so the ui state always carries a status.
        ImageUpScaleStatus s = status instanceof ImageUpScaleStatus ? (ImageUpScaleStatus) status : ImageUpScaleStatus.INITIAL;
        return new EvlaLorUiState(downloadEvent, s);
    }
}
