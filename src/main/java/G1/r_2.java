/*
 * Lets Safe Args action classes implement the short a() and b(), while the default methods supply
 * the NavDirections names that navigation calls.
 */
package G1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * The minified name of androidx.navigation.NavDirections, implemented by the Safe Args action
 * classes: a() is getArguments (the action's argument bundle), b() getActionId (the action id).
 * NavController.navigate(NavDirections) reads them through the real names.
 */
public interface r_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
