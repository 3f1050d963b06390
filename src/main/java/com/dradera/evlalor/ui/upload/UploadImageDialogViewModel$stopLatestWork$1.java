/*
 * Coroutine body of the view model's stop request: it calls stopLatestWork once and then
 * completes.
 */
package com.dradera.evlalor.ui.upload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Body of the view model's stop request: StopLatestWork.kt (marks the latest media row stopped). */
final class UploadImageDialogViewModel$stopLatestWork$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final UploadImageDialogViewModel viewModel;

    UploadImageDialogViewModel$stopLatestWork$1(UploadImageDialogViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // stopLatestWork takes no continuation, so the body never suspends and returns Unit at
        // once.
        StopLatestWorkKt.stopLatestWork(viewModel);
        return Unit.INSTANCE;
    }
}
