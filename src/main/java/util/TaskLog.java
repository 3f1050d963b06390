/*
 * warn forwards message and error unchanged to Lottie's Logger.warning, with no filtering of its
 * own.
 */
package util;

import com.airbnb.lottie.utils.Logger;

/**
 * Lottie's logger under the name the task classes use.
 */
public final class TaskLog {
    private TaskLog() {
    }

    public static void warn(String message, Throwable error) {
        Logger.warning(message, error);
    }
}
