/*
 * One lock guards both the pending list and the provider. Handlers always run outside that lock,
 * so a handler may enqueue again without deadlocking.
 */
package events;

import java.util.ArrayList;
import java.util.List;

/**
 * Work waiting for a component that arrives later (Firebase's Deferred): handlers enqueued before
 * the component is provided run when it is; later ones run at once.
 */
public final class EventQueue {
    private final List<Handler> pending = new ArrayList<>();
    private Object provider;

    /** Runs the handler with the component, now or once it is provided. */
    public void enqueue(Handler handler) {
        Object current;
        synchronized (this) {
            current = provider;
            // A null provider, including one set by provide(null), means the component is not yet
            // available, so the handler waits.
            if (current == null) {
                pending.add(handler);
                return;
            }
        }
        handler.handle(current);
    }

    /** Provides the component and runs the waiting handlers in order. */
    public void provide(Object component) {
        List<Handler> waiting;
        synchronized (this) {
            provider = component;
            // The list is copied and cleared under the lock so each waiting handler runs once. A
            // second provide finds the list empty and only replaces the component.
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        // Handlers enqueued on other threads after the provider is set may run before this loop
        // finishes.
        for (Handler handler : waiting) {
            handler.handle(component);
        }
    }

    /** Work to do with the component. */
    public interface Handler {
        void handle(Object component);
    }
}
