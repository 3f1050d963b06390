package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow

/** MutableSharedFlow under R8's name (made by `M8.p_2.b`). */
class j_2(replay: Int = 0, extraBufferCapacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) :
    MutableSharedFlow<Any?> by MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
