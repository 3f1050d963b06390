package kotlinx.coroutines.flow

/**
 * combine(first, second) under R8's name: emits [transform] of the latest values of both flows
 * each time one of them emits, once both have emitted.
 */
class i_2(first: Flow<Any?>, second: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?) :
    Flow<Any?> by combine(first, second, transform)
