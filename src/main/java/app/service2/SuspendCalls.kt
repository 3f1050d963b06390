/*
 * Each helper wraps its work in a suspend lambda and starts it with
 * startCoroutineUninterceptedOrReturn on the given continuation. That returns the value at once
 * when the work finished without suspending, and otherwise the marker, with the value arriving
 * through the continuation.
 */
package app.service2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import retrofit2.await

/*
 * The suspend-call helpers of a suspend service method, called with the method's continuation:
 * each returns the result, or COROUTINE_SUSPENDED when it comes later through the continuation.
 */

/** Runs the call (Retrofit's Call.await): the body, or an HttpException for a non-2xx response. */
@Suppress("UNCHECKED_CAST")
fun await(call: Call<Any?>, continuation: Continuation<Any?>): Any? {
    // The cast to a non-null element type selects Retrofit's await for non-null bodies; the result
    // is widened back to Any? for the caller.
    val block: suspend () -> Any? = { (call as Call<Any>).await() }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** Runs a call whose body is ignored (Retrofit's Call<Unit>.await). */
fun awaitUnit(call: Call<Unit?>, continuation: Continuation<Unit>): Any? {
    @Suppress("UNCHECKED_CAST")
    val block: suspend () -> Unit = { (call as Call<Unit>).await() }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * Throws e through the continuation after a trip through Dispatchers.Default, so the caller
 * always sees the failure after suspending (never synchronously).
 */
fun suspendAndThrow(e: Throwable, continuation: Continuation<*>): Any? {
    // This lambda always suspends: it queues the resumption on Dispatchers.Default and returns the
    // marker, so the caller sees e only after it has resumed. intercepted() sends that resumption
    // back through the caller's own dispatcher, so Default is only the hop.
    val block: suspend () -> Nothing = {
        suspendCoroutineUninterceptedOrReturn<Nothing> { c ->
            Dispatchers.Default.dispatch(c.context, Runnable { c.intercepted().resumeWithException(e) })
            COROUTINE_SUSPENDED
        }
    }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
}
