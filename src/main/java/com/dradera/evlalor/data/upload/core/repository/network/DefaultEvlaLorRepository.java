/*
 * Exposes uploadImage, which builds a block from this repository and the given stream, passes it
 * to d_2.c and returns the result cast to a Flow of UploadState.
 */
package com.dradera.evlalor.data.upload.core.repository.network;

import java.io.InputStream;

import kotlinx.coroutines.flow.b_2;
import kotlinx.coroutines.flow.d_2;

public final class DefaultEvlaLorRepository {
    public final kotlinx.coroutines.flow.Flow<uploadstate.UploadState> uploadImage(InputStream stream) {
        return (kotlinx.coroutines.flow.Flow) d_2.c(new DefaultEvlaLorRepository$uploadImage$1(this, stream, null));
    }
}
