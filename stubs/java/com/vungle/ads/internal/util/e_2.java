// Stand-in for the Vungle (Liftoff) ads SDK's object-stream provider interface (outside SDK).
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public interface e_2 {
    ObjectInputStream provideObjectInputStream(InputStream stream) throws IOException;
}
