package kotlinx.coroutines.flow

/** A cold flow built by callbackFlow (`d_2.c`), under R8's name. */
class b_2(flow: Flow<Any?>) : Flow<Any?> by flow
