/*
 * Holds the navigation arguments of the result screen and rebuilds them from a Bundle. Equality
 * and hashing are by value over both fields.
 */
package app.upscale.result;

import android.os.Bundle;

public final class EvlaLorResultFragmentArgs implements androidx.navigation.NavArgs {
    public final String dbId;
    public final boolean isFromImageRecovery;

    public EvlaLorResultFragmentArgs(String dbId, boolean isFromImageRecovery) {
        this.dbId = dbId;
        this.isFromImageRecovery = isFromImageRecovery;
    }

    public static final EvlaLorResultFragmentArgs fromBundle(Bundle bundle) {
        z8.f_2.e(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(EvlaLorResultFragmentArgs.class.getClassLoader());
        // dbId is required: a missing key and a null value both end in IllegalArgumentException.
        if (!bundle.containsKey("dbId")) {
            throw new IllegalArgumentException("Required argument \"dbId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("dbId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"dbId\" is marked as non-null but was passed a null value.");
        }
        // If the isFromImageRecovery key is absent, the flag defaults to false.
        return new EvlaLorResultFragmentArgs(string, bundle.containsKey("isFromImageRecovery") ? bundle.getBoolean("isFromImageRecovery") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvlaLorResultFragmentArgs)) {
            return false;
        }
        EvlaLorResultFragmentArgs evlaLorResultFragmentArgs = (EvlaLorResultFragmentArgs) obj;
        return z8.f_2.a(this.dbId, evlaLorResultFragmentArgs.dbId) && this.isFromImageRecovery == evlaLorResultFragmentArgs.isFromImageRecovery;
    }

    @Override
    public final int hashCode() {
        // For dbId "a" (hash 97) and a false flag, this gives 97 * 31 + 1237 = 4244; with a true
        // flag it gives 3007 + 1231 = 4238.
        return Boolean.hashCode(this.isFromImageRecovery) + (this.dbId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EvlaLorResultFragmentArgs(dbId=");
        sb.append(this.dbId);
        sb.append(", isFromImageRecovery=");
        return L1.a_2.s(sb, this.isFromImageRecovery, ')');
    }
}
