/*
 * Holds the single `position` navigation argument for the recovery video container. It is read
 * from a `Bundle`, and instances are compared by that value alone.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.text.StringHelper;

public final class RecoveryVideoPlayArgs implements NavArgs {
    public final int position;

    public static final RecoveryVideoPlayArgs fromBundle(final Bundle bundle) {
        bundle.setClassLoader(RecoveryVideoPlayArgs.class.getClassLoader());
        // A missing "position" key yields 0 instead of failing.
        int position = bundle.containsKey("position") ? bundle.getInt("position") : 0;
        return new RecoveryVideoPlayArgs(position);
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the position and a closing ')'. Note that the prefix
        // carries the container fragment's name, not this class name.
        return StringHelper.appendAndClose(new StringBuilder("RecoveryVideoPlayContainerFragmentArgs(position="), this.position, ')');
    }

    @Override
    public final int hashCode() {
        // `Integer.hashCode` returns the int itself, so position 5 hashes to 5.
        return Integer.hashCode(this.position);
    }

    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof RecoveryVideoPlayArgs)) {
            return false;
        }
        // Two instances are equal exactly when their positions match, which agrees with
        // `hashCode`.
        return this.position == ((RecoveryVideoPlayArgs)o).position;
    }

    public RecoveryVideoPlayArgs(final int position) {
        this.position=position;
    }
}
