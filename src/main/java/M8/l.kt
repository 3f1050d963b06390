package M8

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (asStateFlow) under R8's name; `a` is the flow it shows. */
class l(@JvmField val a: StateFlow<Any?>) : StateFlow<Any?> by a
