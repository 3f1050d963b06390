package kotlinx.coroutines.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

/** Flow operators under R8's name. */
object d_2 {

    /** stateIn: a StateFlow of [flow] shared in [scope], [initial] until the first value. */
    @JvmStatic
    fun l(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): M8.l =
        M8.l(flow.stateIn(scope, started, initial))

    /** callbackFlow: a flow whose values [block] sends from callbacks. */
    @JvmStatic
    fun c(block: suspend ProducerScope<Any?>.() -> Unit): b_2 = b_2(callbackFlow(block))

    /** collectLatest: runs [action] on each value, cancelling the run of the previous one. */
    @JvmStatic
    suspend fun <T> d(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    /** distinctUntilChanged: drops a value equal to the one before it. */
    @JvmStatic
    fun <T> f(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
