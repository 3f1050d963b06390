/*
 * Contract for computing the serializer to cache for a class, or null.
 */
package serialcache

import reflect.ClassRef
import serializer.TypeSerializer

/** Computes the serializer cached for a class the first time it is asked for. */
interface TypeCache {
    fun computeValue(type: ClassRef): TypeSerializer?
}
