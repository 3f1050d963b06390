package M8

import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.k

/** The MutableStateFlow / MutableSharedFlow factories under R8's name. */
object p_2 {

    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): k = k(value)

    /**
     * MutableSharedFlow() with Kotlin's default-argument mask: bit 0 takes replay = 0; the other
     * arguments keep their defaults (no extra buffer, suspend on overflow).
     */
    @JvmStatic
    fun b(replay: Int, defaults: Int, marker: Any?): j_2 = j_2(if (defaults and 1 != 0) 0 else replay)
}
