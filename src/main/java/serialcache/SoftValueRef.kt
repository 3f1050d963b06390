/*
 * Keeps a value behind a SoftReference and rebuilds it through getOrSet after the collector clears
 * it.
 */
package serialcache

import java.lang.ref.SoftReference

/** A softly held value that is computed again once the collector has cleared it. */
class SoftValueRef {
    @Volatile
    @JvmField
    var reference: SoftReference<Any?> = SoftReference(null)

    /** Returns the held value, or computes, keeps and returns a new one (one caller at a time). */
    @Synchronized
    fun getOrSet(factory: () -> Any?): Any? {
        // A null result is never kept, so a factory that returns null runs again on every call.
        reference.get()?.let { return it }
        val value = factory()
        reference = SoftReference(value)
        return value
    }
}
