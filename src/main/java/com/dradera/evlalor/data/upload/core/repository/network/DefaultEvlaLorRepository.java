package com.dradera.evlalor.data.upload.core.repository.network;

import java.io.InputStream;

import kotlinx.coroutines.flow.b_2;
import kotlinx.coroutines.flow.d_2;

public final class DefaultEvlaLorRepository {
    /**
     * Each call builds a new flow for the given stream.
     */
    public final b_2 uploadImage(InputStream stream) {
        return d_2.c(new DefaultEvlaLorRepository$uploadImage$1(this, stream, null));
    }
}
