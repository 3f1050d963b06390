/*
 * Adapts NavController's destination callback to a two-argument a(). Each change wraps the
 * controller in d_2 and the destination in h_2 before passing them on.
 */
package G1;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.d_2;
import androidx.navigation.h_2;

/**
 * NavController.OnDestinationChangedListener under R8's name: implementers receive the controller
 * and the new destination through {@link #a} in the app's wrappers.
 */
public interface l extends NavController.OnDestinationChangedListener {

    void a(d_2 controller, h_2 destination);

    @Override
    default void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // The arguments Bundle is not forwarded, so implementations of a() cannot read it.
        a(new d_2(controller), new h_2(destination));
    }
}
