/*
 * A Runnable that, when run, passes the stored result code to the callback's failure method, on
 * whichever thread runs it.
 */
package fontrequest

import fontcallback.FontCallback

/** Tells a font callback that its request failed with [resultCode]. */
class ResultRunnable(private val resultCode: Int, @Suppress("unused") private val kind: Int, private val callback: FontCallback) : Runnable {
    override fun run() {
        callback.onTypefaceRequestFailed(resultCode)
    }
}
