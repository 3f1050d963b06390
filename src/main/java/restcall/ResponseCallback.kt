/*
 * Both callbacks receive the call that produced the outcome.
 */
package restcall

/** Receives exactly one of the outcomes of a [RequestCall]. */
interface ResponseCallback {
    fun onFailure(call: RequestCall, t: Throwable)
    fun onResponse(call: RequestCall, response: ParsedResponse)
}
