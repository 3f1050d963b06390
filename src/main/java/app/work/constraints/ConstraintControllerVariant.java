/*
 * Variant 0 maps to charging, 1 to battery not low, 2 to a connected network, 3 to an unmetered
 * network, and any other value to storage not low. b() says whether a work spec requires that
 * constraint, and c() is true when a tracker value leaves it unmet. a() gives the reason code set
 * at construction.
 */
package app.work.constraints;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.controllers.a_2;

import app.compat.WorkSpecRecord;

import trackers.BatteryConstraintTracker;
import trackers.ConstraintTracker;

import workstate.NetworkState;

// One controller class shared by several constraints; the variant selects which one is checked.
public final class ConstraintControllerVariant extends a_2 {

    public final int variant;

    public final int reason;

    @Override
    public final int a() {
        // Every branch returns the same field, so the code depends only on which constructor was
        // used.
        switch (this.variant) {
            case 0:
                return this.reason;
            case 1:
                return this.reason;
            case 2:
                return this.reason;
            case 3:
                return this.reason;
            default:
                return this.reason;
        }
    }

    @Override
    public final boolean c(Object obj) {
        switch (this.variant) {
            case 0:
                return !(Boolean) obj;
            case 1:
                return !(Boolean) obj;
            case 2: {
                NetworkState value = (NetworkState) obj;
                int sdkInt = Build.VERSION.SDK_INT;
                boolean connected = value.connected;
                // From API 26, a connected but unvalidated network also counts as unmet; before
                // that, only the connected flag matters.
                return sdkInt >= 26 ? !connected || !value.validated : !connected;
            }
            case 3: {
                NetworkState value = (NetworkState) obj;
                // Unmet when disconnected or metered.
                return !value.connected || value.metered;
            }
            default:
                return !(Boolean) obj;
        }
    }

    @Override
    public final boolean b(WorkSpecRecord workSpec) {
        switch (this.variant) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
            case 3: {
                NetworkType networkType = workSpec.constraints.requiredNetworkType;
                // TEMPORARILY_UNMETERED also asks for this constraint, but only on API 30 and
                // above.
                return networkType == NetworkType.UNMETERED
                        || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
            }
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    public ConstraintControllerVariant(ConstraintTracker constraintTracker, int variant) {
        super(constraintTracker);
        this.variant = variant;
        // Reason codes: variants 2 and 3 get 7, variant 4 gets 9, and 0, 1 and any other value get
        // 6.
        switch (variant) {
            case 2:
                this.reason = 7;
                break;
            case 3:
                this.reason = 7;
                break;
            case 4:
                this.reason = 9;
                break;
            default:
                this.reason = 6;
                break;
        }
    }

    /**
     * The battery-tracker constructor always gives variant 1 with code 5, while variant 1 through
     * the general constructor gets 6.
     */
    public ConstraintControllerVariant(BatteryConstraintTracker batteryConstraintTracker) {
        super(batteryConstraintTracker);
        this.variant = 1;
        this.reason = 5;
    }
}
