/*
 * Turns an image stream into a flow of upload results: the uploadImage block is built with this
 * uploader and the caller's stream, and the resulting flow is moved onto the IO dispatcher before
 * it is returned.
 */
package com.dradera.evlalor.data;

import kotlinx.coroutines.flow.FlowKt;

import com.dradera.evlalor.data.upload.core.repository.network.DefaultEvlaLorRepository;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;

import intrinsics.Intrinsics;

import java.io.InputStream;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.b_2;
import kotlinx.coroutines.flow.d_2;

public final class EvlaLorImageUploader {
    public final DefaultEvlaLorRepository repository;

    public EvlaLorImageUploader(DefaultEvlaLorRepository evlaLorRepository) {
        Intrinsics.e(evlaLorRepository, "evlaLorRepository");
        this.repository = evlaLorRepository;
    }

    public final Flow uploadImage(InputStream stream) {
        // The block holds this uploader rather than the repository itself, so it reaches the
        // repository through this object's field.
        b_2 upload = d_2.c(new EvlaLorImageUploader$uploadImage$1(this, stream, null));
        Flow result = upload;
        // Moves the upload flow onto the background dispatcher; the context may not carry a Job
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        if (dispatcher.get(Job.Key) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        // Dispatchers.IO is not EmptyCoroutineContext, so the flowOn branch is the one returned
        // and result is only the fallback.
        return !dispatcher.equals(EmptyCoroutineContext.INSTANCE) ? FlowKt.flowOn(upload, dispatcher) : result;
    }
}
