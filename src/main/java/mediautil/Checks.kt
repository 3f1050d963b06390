/*
 * A precondition helper that throws IllegalArgumentException with the given message when a
 * condition fails.
 */
package mediautil

/** Argument checks. */
object Checks {
    /** Throws IllegalArgumentException with [message] when [condition] is false. */
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        // The message is an argument, so callers build the string even when the check passes.
        if (!condition) throw IllegalArgumentException(message)
    }
}
