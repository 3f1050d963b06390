/*
 * Pairs the handler whose thread runs media-source load events with the listener that receives
 * them.
 */
package frame

import androidx.media3.common.util.HandlerWrapper
import androidx.media3.exoplayer.source.MediaSourceEventListener

/** Where a media source's load events go: the listener, on the handler's thread. */
interface PlayerEventHost {
    val eventHandler: HandlerWrapper
    val eventListener: MediaSourceEventListener
}
