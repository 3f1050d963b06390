/*
 * Forwards source and message unchanged to d_2.s; the private constructor keeps the class
 * static-only.
 */
package com.bumptech.glide;

/** The debug log of {@link d_2} under another name. */
public final class LogExtensions {

    private LogExtensions() {
    }

    /** Logs a message tagged with the simple class name of {@code source}. */
    public static void log(Object source, String message) {
        d_2.s(source, message);
    }
}
