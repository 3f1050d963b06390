// Stand-in for the Vungle (Liftoff) ads SDK's object-stream helper (outside SDK): a plain
// ObjectInputStream over the stream.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class f_2 {
    private f_2() {
    }

    public static ObjectInputStream a(InputStream stream) throws IOException {
        return new ObjectInputStream(stream);
    }
}
