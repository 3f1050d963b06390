/*
 * A functional interface, so a lambda taking the call's arguments can serve as the factory.
 */
package app.service2

import okhttp3.Request

/**
 * Builds the HTTP request of one service method from the arguments of a call.
 */
fun interface RequestFactory {
    fun create(args: Array<Any?>): Request
}
