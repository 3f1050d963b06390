/*
 * Adapts the library's constraint-controller hooks to three abstract methods: getReason calls a,
 * hasConstraint wraps the WorkSpec and calls b, and isConstrained calls c. Subclasses therefore
 * see the app's WorkSpecRecord and NetworkState types rather than the library's.
 */
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.model.WorkSpec;

import app.compat.WorkSpecRecord;

import trackers.ConstraintTracker;

import workstate.NetworkState;

/**
 * WorkManager's BaseConstraintController under its minified name: a() is the stop reason,
 * b(spec) whether the work has this constraint, c(value) whether the tracked value blocks it.
 */
public abstract class a_2 extends BaseConstraintController<Object> {
    @SuppressWarnings("unchecked")
    public a_2(ConstraintTracker tracker) {
        // The tracker's inner tracker goes to the base class, which uses it as the source of the
        // values checked in isConstrained.
        super((androidx.work.impl.constraints.trackers.ConstraintTracker<Object>) tracker.tracker);
    }

    public abstract int a();

    public abstract boolean b(WorkSpecRecord workSpec);

    public abstract boolean c(Object value);

    @Override
    protected int getReason() {
        return a();
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return b(new WorkSpecRecord(workSpec));
    }

    @Override
    protected boolean isConstrained(Object value) {
        // Only network states are converted; any other tracked value reaches c unchanged.
        if (value instanceof androidx.work.impl.constraints.NetworkState) {
            return c(NetworkState.of((androidx.work.impl.constraints.NetworkState) value));
        }
        return c(value);
    }
}
