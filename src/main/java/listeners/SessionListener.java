/*
 * An event handler that, for kind 6, stores an arriving NativeCrashManager in the target's
 * delegate; any other kind or component type is ignored.
 */
package listeners;

import app.crashlytics.NativeCrashManager;

import events.EventQueue;

/**
 * Hears the native crash component arriving; kind 6: the NativeCrashManager target forwards to
 * it from then on.
 */
public final class SessionListener implements EventQueue.Handler {
    public final Object target;
    public final int kind;

    public SessionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handle(Object component) {
        // target is cast only after both checks pass, so it must be a NativeCrashManager whenever
        // kind is 6.
        if (kind == 6 && component instanceof NativeCrashManager) {
            ((NativeCrashManager) target).delegate.set((NativeCrashManager) component);
        }
    }
}
