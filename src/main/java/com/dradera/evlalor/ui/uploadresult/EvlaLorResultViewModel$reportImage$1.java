/*
 * Coroutine body of the result view model's report request. It chooses between a report that
 * includes the image file and one without it, based on whether a stream was captured at launch.
 */
package com.dradera.evlalor.ui.uploadresult;

import java.io.FileInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of EvlaLorResultViewModel.reportImage: sends the report (with the image when there is a
 * stream) and posts "report sent" / "report failed" (ReportUpscaledImage.kt, ReportActions.kt).
 */
final class EvlaLorResultViewModel$reportImage$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final EvlaLorResultViewModel viewModel;
    private final String reportId;
    private final String reason;
    private final FileInputStream stream;

    EvlaLorResultViewModel$reportImage$1(EvlaLorResultViewModel viewModel, String reportId, String reason,
            FileInputStream stream, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.reportId = reportId;
        this.reason = reason;
        this.stream = stream;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (stream != null) {
            // With a stream, the image path is taken and a null reason becomes an empty string;
            // for example, a null reason with a stream is sent as an empty reason.
            return ReportUpscaledImageKt.reportImage(viewModel, reportId, reason == null ? "" : reason, stream, continuation);
        }
        // Without a stream the reason is passed on as it is; reportWithoutImage itself turns a
        // null reason into an empty string, so both paths send empty text for null.
        return ReportActionsKt.reportWithoutImage(viewModel, reportId, reason, continuation);
    }
}
