package kotlinx.coroutines.flow

/**
 * combine(flows) under R8's name: emits [transform] of the latest values of all [sources] (in
 * their order) each time one of them emits, once every source has emitted.
 */
class h_2(sources: Array<out Flow<Any?>>, transform: suspend (Array<Any?>) -> Any?) :
    Flow<Any?> by combine(sources.toList(), transform)
