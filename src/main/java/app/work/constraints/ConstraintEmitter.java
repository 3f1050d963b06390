/*
 * Converts each tracker value into a constraint state and sends it to the sink, once per emit
 * call.
 */
package app.work.constraints;

import androidx.work.impl.constraints.controllers.a_2;

import channel.ConstraintSink;

import workstate.ConstraintState;
import workstate.ConstraintsMet;
import workstate.ConstraintsNotMet;

public final class ConstraintEmitter {

    public final a_2 controller;

    public final ConstraintSink sink;

    public ConstraintEmitter(a_2 controller, ConstraintSink sink) {
        this.controller = controller;
        this.sink = sink;
    }

    public final void emit(Object obj) {
        a_2 controller = this.controller;
        // A true result from c() gives a ConstraintsNotMet carrying the code from a(); otherwise
        // the shared ConstraintsMet instance is sent.
        ConstraintState state = controller.c(obj)
                ? new ConstraintsNotMet(controller.a())
                : ConstraintsMet.INSTANCE;
        ConstraintSink channel = this.sink;
        channel.send(state);
    }
}
