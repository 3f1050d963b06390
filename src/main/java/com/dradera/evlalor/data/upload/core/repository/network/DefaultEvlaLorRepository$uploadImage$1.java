/*
 * Producer body behind the repository's image upload flow. It creates a fresh
 * DefaultEvlaLorRepositoryFlow on each run and forwards every result that flow emits for the
 * stream into the producer's channel, which forwardAll closes once the flow completes.
 */
package com.dradera.evlalor.data.upload.core.repository.network;

import com.dradera.evlalor.data.FlowForwardingKt;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Body of DefaultEvlaLorRepository.uploadImage: the multipart upload of the stream and its result
 * (DefaultEvlaLorRepository.kt, DefaultEvlaLorRepositoryFlow), sent on.
 */
final class DefaultEvlaLorRepository$uploadImage$1 implements Function2<ProducerScope<Object>, Continuation<? super Unit>, Object> {
    private final DefaultEvlaLorRepository repository;
    private final InputStream stream;

    DefaultEvlaLorRepository$uploadImage$1(DefaultEvlaLorRepository repository, InputStream stream, Continuation<?> completion) {
        this.repository = repository;
        this.stream = stream;
    }

    @Override
    public Object invoke(ProducerScope<Object> scope, Continuation<? super Unit> continuation) {
        // Passing the continuation lets the body suspend until every result is sent; a failure in
        // the upload flow propagates out of invoke.
        return FlowForwardingKt.forwardAll(scope, new DefaultEvlaLorRepositoryFlow().uploadImage(stream), continuation);
    }
}
