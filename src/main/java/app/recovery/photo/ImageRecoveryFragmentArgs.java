/*
 * Holds the image recovery screen's single navigation argument, shouldLoadBanner, read from a
 * Bundle by fromBundle and compared by value.
 */
package app.recovery.photo;

import android.os.Bundle;

public final class ImageRecoveryFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean shouldLoadBanner;

    public ImageRecoveryFragmentArgs(boolean z) {
        this.shouldLoadBanner = z;
    }

    public static final ImageRecoveryFragmentArgs fromBundle(Bundle bundle) {
        z8.f_2.e(bundle, "bundle");
        bundle.setClassLoader(ImageRecoveryFragmentArgs.class.getClassLoader());
        // A bundle without the "shouldLoadBanner" key yields false, so the argument is optional
        // with a default of false, and an empty bundle is accepted.
        boolean z = false;
        if (bundle.containsKey("shouldLoadBanner")) {
            z = bundle.getBoolean("shouldLoadBanner");
        }
        return new ImageRecoveryFragmentArgs(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any non-ImageRecoveryFragmentArgs object, including null, compares unequal. Two
        // instances compare equal exactly when their flags match.
        if (!(obj instanceof ImageRecoveryFragmentArgs) || this.shouldLoadBanner != ((ImageRecoveryFragmentArgs) obj).shouldLoadBanner) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldLoadBanner);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImageRecoveryFragmentArgs(shouldLoadBanner=");
        sb.append(this.shouldLoadBanner);
        sb.append(')');
        return sb.toString();
    }
}
