/*
 * Copies a builder's fields into public finals when built, so later changes to the builder's
 * values do not reach it. The initialization-data list is the exception, because it is kept by
 * reference.
 */
package androidx.media3.common;

import java.util.Collections;
import java.util.List;

import mediaformat.FormatBuilder;

/**
 * Media3's Format under its minified name, with the fields the tree reads: a id, m sample MIME
 * type, e selection flags, d language, F accessibility channel, p initialization data.
 */
public final class b_2 {
    public final String a;
    public final String m;
    public final int e;
    public final String d;
    public final int F;
    public final List<byte[]> p;

    public b_2(FormatBuilder builder) {
        this.a = builder.id;
        this.m = builder.sampleMimeType;
        this.e = builder.selectionFlags;
        this.d = builder.language;
        this.F = builder.accessibilityChannel;
        // A null list becomes an empty one, so p is never null.
        this.p = builder.initializationData == null ? Collections.<byte[]>emptyList() : builder.initializationData;
    }
}
