package M8

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.k

/** The MutableStateFlow / MutableSharedFlow factories under R8's name. */
object p_2 {

    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): k = k(value)

    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); a null overflow suspends
     * the sender while the buffer is full.
     */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?): j_2 =
        j_2(replay, extraBufferCapacity, onBufferOverflow ?: BufferOverflow.SUSPEND)
}
