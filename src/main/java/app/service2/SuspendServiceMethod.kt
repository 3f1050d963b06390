/*
 * Adapts a call for a Kotlin suspend function, awaiting the wrapped call on the continuation
 * passed as its last argument.
 */
package app.service2

import app.service2.CallFactory
import app.http.ResponseBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendServiceMethod(
  requestFactory: RequestFactory,
  callFactory: CallFactory,
  responseConverter: Converter<ResponseBody, Any?>,
  val callAdapter: CallAdapter<Any?, Any?>,
  val isUnit: Boolean
) : HttpServiceMethod(requestFactory, callFactory, responseConverter) {
    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any?>, args: Array<Any?>): Any? {
        val suspendCall = callAdapter.adapt(call) as Call<Any?>
        // Compiled suspend functions take their Continuation as the final parameter, so args must
        // be non-empty.
        val continuation = args[args.size - 1] as Continuation<Any?>
        return try {
            if (isUnit)
                awaitUnit(suspendCall as Call<Unit?>, continuation as Continuation<Unit>)
            else
                await(suspendCall, continuation)
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            // Other failures are delivered through the continuation
            suspendAndThrow(e, continuation)
            // This marker tells the caller that the result arrives through the continuation.
            COROUTINE_SUSPENDED
        }
    }
}
