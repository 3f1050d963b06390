/*
 * Returns normally for any other throwable; VM errors, ThreadDeath and linkage errors are rethrown
 * unchanged.
 */
package restcall

/** Rethrows the throwables no callback may swallow. */
object Failures {
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        when (t) {
            is VirtualMachineError -> throw t
            is ThreadDeath -> throw t
            is LinkageError -> throw t
        }
    }
}
