/*
 * Checks the not-roaming network constraint for specs that require NetworkType.NOT_ROAMING, and
 * reports reason code 7 when unmet.
 */
package app.work.constraints;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.controllers.a_2;

import app.compat.WorkSpecRecord;

import trackers.ConstraintTracker;

import workstate.NetworkState;

public final class NotRoamingNetworkController extends a_2 {

    public final int reason;

    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override
    public final int a() {
        return this.reason;
    }

    @Override
    public final boolean c(Object obj) {
        NetworkState value = (NetworkState) obj;
        // Unmet when disconnected or when the notRoaming flag is false, that is, while roaming.
        return !value.connected || !value.notRoaming;
    }

    @Override
    public final boolean b(WorkSpecRecord workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    public NotRoamingNetworkController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
        // Uses the same code 7 as the metered controller and as network variants 2 and 3.
        this.reason = 7;
    }
}
