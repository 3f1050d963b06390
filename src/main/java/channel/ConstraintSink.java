/*
 * One method delivers each produced state object to the receiver.
 */
package channel;

/** Receives the constraint states an emitter produces (the producer side of a flow). */
public interface ConstraintSink {
    void send(Object state);
}
