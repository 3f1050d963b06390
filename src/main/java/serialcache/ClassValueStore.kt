/*
 * Maps each class to one shared SoftValueRef; if two first calls race, putIfAbsent inside getOrPut
 * keeps a single one.
 */
package serialcache

import java.util.concurrent.ConcurrentHashMap

/** One [SoftValueRef] per class, created on first request. */
class ClassValueStore {
    private val refs = ConcurrentHashMap<Class<*>, SoftValueRef>()

    fun get(type: Class<*>): Any = refs.getOrPut(type) { SoftValueRef() }
}
