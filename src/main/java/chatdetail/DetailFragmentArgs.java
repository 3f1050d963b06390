/*
 * Navigation arguments for the detail screen, carrying one string, number. fromBundle does all the
 * checking: the "number" key must be present and its value non-null, or it throws
 * IllegalArgumentException. Equality and hash code depend on number alone.
 */
package chatdetail;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class DetailFragmentArgs implements NavArgs {
    public final String number;

    public DetailFragmentArgs(String number) {
        this.number = number;
    }

    public static final DetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("number")) {
            throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("number");
        if (string != null) {
            return new DetailFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailFragmentArgs)) {
            return false;
        }
        DetailFragmentArgs detailFragmentArgs = (DetailFragmentArgs) obj;
        return Intrinsics.areEqual(this.number, detailFragmentArgs.number);
    }

    @Override
    public final int hashCode() {
        // number must be non-null here; fromBundle guarantees that, but the constructor does not
        // check it.
        return this.number.hashCode();
    }

    @Override
    public final String toString() {
        return com.mbridge.msdk.dycreator.baseview.a_2.j(new StringBuilder("DetailFragmentArgs(number="), this.number, ')');
    }
}
