/*
 * Copies the four constraint values out of a WorkSpec once, at construction, so constraint checks
 * read plain final fields instead of calling the androidx Constraints getters each time. The spec
 * itself is kept by reference next to the copy.
 */
package app.compat;

import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

/** A work spec as the constraint controllers read it: its constraints as plain fields. */
public final class WorkSpecRecord {
    /** The constraints of the work. */
    public static final class Constraints {
        public final NetworkType requiredNetworkType;
        public final boolean requiresCharging;
        public final boolean requiresBatteryNotLow;
        public final boolean requiresStorageNotLow;

        public Constraints(androidx.work.Constraints constraints) {
            this.requiredNetworkType = constraints.getRequiredNetworkType();
            this.requiresCharging = constraints.requiresCharging();
            this.requiresBatteryNotLow = constraints.requiresBatteryNotLow();
            this.requiresStorageNotLow = constraints.requiresStorageNotLow();
        }
    }

    public final WorkSpec spec;
    public final Constraints constraints;

    public WorkSpecRecord(WorkSpec spec) {
        this.spec = spec;
        // spec.constraints is read only here. If the spec's constraints field is later replaced,
        // this record keeps the old values.
        this.constraints = new Constraints(spec.constraints);
    }
}
