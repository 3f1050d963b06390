/*
 * Producer body behind the uploader's image upload flow. It builds an EvlaLorImageUploaderFlow
 * over the uploader's repository and forwards every state that flow emits for the given stream
 * into the producer's channel, which forwardAll closes at the end.
 */
package com.dradera.evlalor.data;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Body of EvlaLorImageUploader.uploadImage: the upload states of the repository for this stream,
 * mapped and cut after the first (EvlaLorImageUploader.kt, EvlaLorImageUploaderFlow), sent on.
 */
final class EvlaLorImageUploader$uploadImage$1 implements Function2<ProducerScope<Object>, Continuation<? super Unit>, Object> {
    private final EvlaLorImageUploader uploader;
    private final InputStream stream;

    EvlaLorImageUploader$uploadImage$1(EvlaLorImageUploader uploader, InputStream stream, Continuation<?> completion) {
        this.uploader = uploader;
        this.stream = stream;
    }

    @Override
    public Object invoke(ProducerScope<Object> scope, Continuation<? super Unit> continuation) {
        // The continuation is passed through, so this body suspends until the source flow
        // completes; the stream is never closed here.
        return FlowForwardingKt.forwardAll(scope, new EvlaLorImageUploaderFlow(uploader.repository).uploadImage(stream), continuation);
    }
}
