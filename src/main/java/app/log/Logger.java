package app.log;

import k9.n_2;

import z8.f_2;

public final class Logger {

    public static final Logger INSTANCE = new Logger();

    /**
     * Forwards the message to the platform logger; the message must not be null.
     */
    public final void log(String message) {
        f_2.e(message, "message");
        n_2 platform = n_2.a;
        n_2.j(n_2.a, message, 0, 6);
    }
}
