/*
 * Maps a KClass to its Java Class; for Int::class this gives the primitive int class.
 */
package classmap

import kotlin.reflect.KClass

/** The Java class of a Kotlin class reference. */
object ClassMapping {
    @JvmStatic
    fun javaClassOf(type: KClass<*>): Class<*> = type.java
}
