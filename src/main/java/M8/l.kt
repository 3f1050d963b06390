package M8

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (asStateFlow) under R8's name. */
class l(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
