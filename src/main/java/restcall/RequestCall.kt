/*
 * A single method from a raw OkHttp response to a parsed one.
 */
package restcall

import okhttp3.Response

/** A REST call: turns the raw HTTP response into a [ParsedResponse] (converting the body). */
interface RequestCall {
    fun parseResponse(response: Response): ParsedResponse
}
