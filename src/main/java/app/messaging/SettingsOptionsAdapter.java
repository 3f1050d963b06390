/*
 * Runs one store action chosen by kind on a target held as Object; kind 29 is the only one
 * handled.
 */
package app.messaging;

import app.scheduling.StoreInitializer;

import java.util.concurrent.Callable;

/** Critical sections of the event store, picked by kind; 29 reschedules pending uploads. */
public final class SettingsOptionsAdapter implements Callable<Object> {
    public final Object target;
    public final int kind;

    public SettingsOptionsAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 29:
                ((StoreInitializer) target).schedulePending();
                return null;
            default:
                // Any other kind throws instead of returning null.
                throw new IllegalStateException("SettingsOptionsAdapter: no section for kind " + kind);
        }
    }
}
