/*
 * JSON array node whose elements sit in an ArrayList. Equality and hash come from that list, so
 * two arrays are equal only with equal elements in the same order.
 */
package json;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable {
    public final ArrayList elements = new ArrayList();

    /**
     * Any other JsonArray, whatever its identity, is equal when its list is, so [1, 2] equals [1,
     * 2] but not [2, 1].
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof JsonArray) && ((JsonArray) obj).elements.equals(this.elements);
        }
        return true;
    }

    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.elements.iterator();
    }
}
