/*
 * Lets SimpleArrayMap be built with only an initial capacity.
 */
package w;

import androidx.collection.SimpleArrayMap;

/** androidx.collection.SimpleArrayMap under its minified name. */
public class k<K, V> extends SimpleArrayMap<K, V> {
    /**
     * The capacity only presizes the storage; the map still grows past it.
     */
    public k(int capacity) {
        super(capacity);
    }
}
