/*
 * Wraps the holder a as a typed StateFlow. value, replayCache and collect all read from a and cast
 * to T without a check. stateIn builds the holder from an initial value and keeps writing a source
 * flow's values into it while a scope runs, so the wrapper always shows the latest one.
 */
package chatlist.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.k
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A screen's state flow (what `stateIn` returns, a read-only view of a state flow) typed for the
 * Kotlin screens; [a] / [delegate] / [flow] are the mutable state flow behind it, read by the Java
 * helpers.
 */
@Suppress("UNCHECKED_CAST")
class UiStateFlow<T>(@JvmField val a: k) : StateFlow<T> {

    /**
     * The same object as a; delegate and flow only give Java callers other names for it.
     */
    @JvmField
    val delegate: k = a

    @JvmField
    val flow: k = a

    /**
     * The cast to T is unchecked, so a value of the wrong type surfaces as a ClassCastException
     * only where a caller uses it as T.
     */
    override val value: T
        get() = a.value as T

    /**
     * Always exactly one element, the current value.
     */
    override val replayCache: List<T>
        get() = listOf(value)

    /**
     * Forwards every value of a to collector. The declared Nothing return means collection only
     * ends by cancellation or an exception.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing =
        a.collect { collector.emit(it as T) }

    companion object {
        /** The latest value of [flow], kept while [scope] is active; [initial] until it emits. */
        @JvmStatic
        fun <T> stateIn(flow: Flow<*>, scope: CoroutineScope, initial: T): UiStateFlow<T> {
            // Holds initial until the source flow emits for the first time.
            val state = k(initial)
            // Each upstream value overwrites state without a type check. Once scope is cancelled,
            // collection stops and state keeps the last value it got.
            flow.onEach { state.value = it }.launchIn(scope)
            return UiStateFlow(state)
        }
    }
}
