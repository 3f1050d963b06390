package reflect

/** A Kotlin class reference. */
typealias ClassRef = kotlin.reflect.KClass<*>
