package kotlinx.coroutines.flow

/**
 * MutableStateFlow under R8's name, with the short member names the code calls: [l] reads the
 * value, [k] is compareAndSet. Make these with `k(initial)` or `M8.p_2.c(initial)`.
 */
class k(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {

    /** The current value. */
    fun l(): Any? = value

    /** Sets [update] only while the value still equals [expect]; true when it did. */
    fun k(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
}
