/*
 * Runs one of three HTTP/2 connection jobs as a one-shot task, chosen by kind: reporting settings
 * to the connection listener, reporting a new stream to it, or merging and applying settings sent
 * by the peer. The merge branch schedules a kind 0 instance of this same class on the connection's
 * settings listener queue, so applying peer settings leads to a later listener callback. Each
 * branch returns -1L, which tells OkHttp's task runner not to run the task again. target and
 * argument are cast according to kind, so a mismatched pair throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package http2

import okhttp3.internal.concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Connection.ReaderRunnable
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

// kind 0: notify settings listener, 1: notify stream listener, else: apply peer settings
class Http2TaskRunnable(name: String, val target: Any, val argument: Any, val kind: Int) : Task(name, true) {

    override fun runOnce(): Long {
        return when(kind) {
            0 -> {
                val connection = target as Http2Connection
                @Suppress("UNCHECKED_CAST")
                val settingsRef = argument as Ref.ObjectRef<Settings>
                // settingsRef.element is read when this task runs; the merge branch has already
                // set it to the merged settings before scheduling.
                connection.listener.onSettings(connection, settingsRef.element)
                -1L
            }
            // If the listener throws an IOException, it is logged and the stream is closed with
            // PROTOCOL_ERROR; an IOException from that close is swallowed, so the task still
            // returns normally.
            1 -> {
                try {
                    val connection = target as Http2Connection
                    val stream = argument as Http2Stream
                    connection.listener.onStream(stream)
                } catch (ioe : IOException) {
                    val connection = target as Http2Connection
                    Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, 4, ioe)
                    val stream = argument as Http2Stream
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, ioe)
                    } catch (ignored : IOException) {
                    }
                }
                -1L

            }
            else -> {
                var i = 0
                val readerRunnable = target as ReaderRunnable
                val settings = argument as Settings
                val peerSettings = Ref.ObjectRef<Settings>()
                val connection = readerRunnable.connection
                var delta: Long = 0
                var ws: Array<Http2Stream>? = null
                // Locks are taken writer first, then connection. The ack is written while the
                // writer lock is still held, so no other frame can be written between the
                // peerSettings update and the ack.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previousSettings = connection.peerSettings
                        val mergedSettings = Settings()
                        // Merging the previous settings and then the new ones lets values in the
                        // incoming frame override old ones, while unset values keep their previous
                        // setting.
                        mergedSettings.merge(previousSettings)
                        mergedSettings.merge(settings)
                        peerSettings.element = mergedSettings
                        // For example, an initial window change from 65535 to 100000 gives a delta
                        // of 34535, and a change from 100000 to 65535 gives -34535.
                        delta = mergedSettings.initialWindowSize.toLong() - previousSettings.initialWindowSize
                        // Streams are copied into an array only when the window changed and
                        // streams exist, so they can be adjusted after the connection lock is
                        // released.
                        ws = if (delta != 0L && !connection.streams.isEmpty()) {
                            connection.streams.values.toTypedArray()
                        } else {
                            null
                        }
                        connection.peerSettings = peerSettings.element
                        connection.settingsListenerQueue.schedule(
                            Http2TaskRunnable(connection.connectionName + " onSettings", connection, peerSettings, 0),
                            0L
                        )
                    }
                    try {
                        connection.writer.applyAndAckSettings(peerSettings.element)
                    } catch (e: IOException) {
                        // A failed settings ack fails the whole connection instead of throwing out
                        // of the task.
                        connection.failConnection(e)
                    }

                }
                val streams = ws
                if (streams != null) {
                    while (i < streams.size) {
                        val stream = streams[i]
                        synchronized(stream) {
                            // Each stream's write allowance moves by delta under the stream's own
                            // lock. Waiting writers are woken only when the allowance grew, since
                            // a shrink gives them nothing new to send.
                            stream.writeBytesMaximum += delta
                            if (delta > 0) (stream as java.lang.Object).notifyAll()
                        }
                        i++
                    }

                }
                -1L

            }
        }

    }
}
