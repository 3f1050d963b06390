/*
 * Holds one empty HashMap; the constructor argument does not affect it.
 */
package app.fetch;

import java.util.HashMap;

public final class LoaderCache {
    public final HashMap map;

    public LoaderCache(int variant) {
        map = new HashMap();
    }
}
