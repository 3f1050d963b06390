package com.dradera.evlalor.ui.uploadresult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of the result screen's view-created coroutine (ResultViewCreatedAction launches it): shows
 * the media row's before and after images (ShowUpscaledMedia.kt).
 */
final class EvlaLorResultFragment$onViewCreated$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final EvlaLorResultFragment fragment;

    EvlaLorResultFragment$onViewCreated$1$1(EvlaLorResultFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ShowUpscaledMediaKt.showUpscaledMedia(fragment, continuation);
    }
}
