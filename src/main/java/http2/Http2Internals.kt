/*
 * Extension members that read private OkHttp connection state by reflection: each call looks the
 * field up by name, forces it accessible, then reads and casts it. The lookup throws
 * NoSuchFieldException if the name is absent, and the cast throws if the type differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package http2

import java.io.IOException
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

/*
 * Parts of OkHttp's HTTP/2 connection that its own tasks use and that OkHttp keeps private, for
 * the task copies in this package: read through reflection on the connection's fields.
 */

/** The queue on which a connection tells its listener about new peer settings. */
val Http2Connection.settingsListenerQueue: TaskQueue
    get() {
        val field = Http2Connection::class.java.getDeclaredField("settingsListenerQueue")
        field.isAccessible = true
        return field.get(this) as TaskQueue
    }

/** The connection a frame reader belongs to. */
val Http2Connection.ReaderRunnable.connection: Http2Connection
    get() {
        // this$0 is the inner ReaderRunnable's reference to its enclosing connection; the
        // backslash keeps Kotlin from reading $0 as a string template.
        val field = Http2Connection.ReaderRunnable::class.java.getDeclaredField("this\$0")
        field.isAccessible = true
        return field.get(this) as Http2Connection
    }

/** Closes the connection and all its streams as a protocol error caused by e. */
fun Http2Connection.failConnection(e: IOException?) {
    // Uses PROTOCOL_ERROR as both the connection code and the stream code; e may be null.
    close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
}
