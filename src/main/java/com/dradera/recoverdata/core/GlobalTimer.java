/*
 * Holds process-wide static timer state (a D_2 instance and a running flag that starts false), and
 * startTimer launches GlobalTimer$startTimer$1 in a scope built from t_2.a(z_2.a).
 */
package com.dradera.recoverdata.core;

import J8.t_2;
import J8.z_2;

import androidx.lifecycle.D_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GlobalTimer {

    public static final D_2 timerState = new D_2();
    public static final AtomicBoolean timerRunning = new AtomicBoolean(false);

    public static void startTimer() {
        kotlinx.coroutines.a_2.e(t_2.a(z_2.a), null, null,
                new GlobalTimer$startTimer$1(2, null), 3);
    }
}
