/*
 * An abstract holder of the three parts every service method shares. Each subclass decides in
 * adapt how a ready Call becomes the method's return value.
 */
package app.service2

import app.http.ResponseBody

/**
 * One service-interface method: how to build its request, the client that runs it, how to read
 * its response body, and (adapt) what the method returns for a call.
 */
abstract class HttpServiceMethod(
    val requestFactory: RequestFactory,
    val callFactory: CallFactory,
    val responseConverter: Converter<ResponseBody, Any?>
) {
    abstract fun adapt(call: Call<Any?>, args: Array<Any?>): Any?
}
