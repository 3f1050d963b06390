/*
 * Shared singleton that writes a message through OkHttp's platform logger at INFO level, with no
 * throwable attached.
 */
package app.log;

import okhttp3.internal.platform.Platform;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {

    public static final Logger INSTANCE = new Logger();

    public final void log(String message) {
        // A null message throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(message, "message");
        Platform platform = Platform.Companion.get();
        platform.log(message, Platform.INFO, null);
    }
}
