/*
 * Turns the three latest flow values, read by position, into the sheet's ui state.
 */
package com.dradera.evlalor.ui.upload;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The ui state combiner of UploadImageDialogViewModel: the latest (isUploading, errorMessageRes,
 * isProcessing) values become one UploadImageDialogUiState (loading, message, work succeeded).
 */
final class UploadImageDialogViewModel$uiState$1 implements Function2<Object[], Continuation<? super Object>, Object> {
    UploadImageDialogViewModel$uiState$1(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object[] values, Continuation<? super Object> continuation) {
        // Boolean.TRUE.equals reads a null or non-Boolean value as false instead of failing on
        // unboxing; the same holds for the completed flag below.
        boolean uploading = Boolean.TRUE.equals(values[0]);
        // Anything but an Integer, including null, means there is no message.
        Integer message = values[1] instanceof Integer ? (Integer) values[1] : null;
        boolean completed = Boolean.TRUE.equals(values[2]);
        return UiStateKt.uiState(uploading, message, completed);
    }
}
