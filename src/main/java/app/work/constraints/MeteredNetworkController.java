/*
 * Checks the metered-network work constraint: it applies to specs that require NetworkType.METERED
 * and reports reason code 7 when unmet.
 */
package app.work.constraints;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.controllers.a_2;

import app.compat.WorkSpecRecord;

import trackers.ConstraintTracker;

import workstate.NetworkState;

public final class MeteredNetworkController extends a_2 {

    public static final String TAG;

    public final int reason;

    @Override
    public final int a() {
        return this.reason;
    }

    @Override
    public final boolean c(Object obj) {
        NetworkState value = (NetworkState) obj;
        boolean belowApi26 = Build.VERSION.SDK_INT < 26;
        boolean connected = value.connected;
        // From API 26, the constraint is unmet when the device is disconnected or on a network
        // that is not metered.
        if (!belowApi26) {
            return !connected || !value.metered;
        }
        // Below API 26 metering cannot be checked, so only the connection decides, and this debug
        // line is written on every check.
        Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
        return !connected;
    }

    @Override
    public final boolean b(WorkSpecRecord workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    static {
        String tag = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        TAG = tag;
    }

    public MeteredNetworkController(ConstraintTracker constraintTracker) {
        super(constraintTracker);
        this.reason = 7;
    }
}
