/*
 * Reacts to each navigation destination change by launching a coroutine, on a scope taken from the
 * main fragment, that handles the new destination; the controller argument is not used.
 */
package com.dradera.recoverdata.core.main;

import G1.l;

import androidx.lifecycle.u_2;
import androidx.navigation.d_2;
import androidx.navigation.h_2;

import z8.Intrinsics;

public final class MainDestinationListener implements l {
    public final MainFragment fragment;

    public MainDestinationListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void a(d_2 controller, h_2 dest) {
        Intrinsics.e(controller, "<unused var>");
        Intrinsics.e(dest, "dest");
        MainFragment mainFragment = this.fragment;
        // Each destination change launches its own coroutine.
        kotlinx.coroutines.a_2.e(u_2.f(mainFragment), null, null, new MainFragment$destinationChangeListener$2$1$1(mainFragment, dest, null), 3);
    }
}
