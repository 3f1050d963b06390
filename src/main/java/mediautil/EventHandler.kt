package mediautil

/** Media3's HandlerWrapper (post runs a Runnable on the handler's thread). */
typealias EventHandler = androidx.media3.common.util.HandlerWrapper
