/*
 * Navigation arguments for the video play container, carrying the start position read from a
 * Bundle. Equality and hashing rest on position alone.
 */
package video.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import strings.ToStringHelper;

public final class VideoPlayContainerFragmentArgs implements NavArgs {
    public final int position;

    public VideoPlayContainerFragmentArgs(int i) {
        this.position = i;
    }

    public static final VideoPlayContainerFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle unparcel its contents with this app's
        // classes.
        bundle.setClassLoader(VideoPlayContainerFragmentArgs.class.getClassLoader());
        // A missing "position" key gives 0, so an empty bundle yields position 0.
        int i = 0;
        if (bundle.containsKey("position")) {
            i = bundle.getInt("position");
        }
        return new VideoPlayContainerFragmentArgs(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlayContainerFragmentArgs)) {
            return false;
        }
        return this.position == ((VideoPlayContainerFragmentArgs) obj).position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("VideoPlayContainerFragmentArgs(position="), this.position, ')');
    }
}
