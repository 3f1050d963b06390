/*
 * Holds the single navigation argument for the user chat screen, a non-null user name that
 * fromBundle() reads from a Bundle; equality and hashing depend on that name alone.
 */
package userchat;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class UserChatFragmentArgs implements NavArgs {
    public final String userName;

    public UserChatFragmentArgs(String userName) {
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof UserChatFragmentArgs)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.userName, ((UserChatFragmentArgs)object).userName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences userName, so an instance needs a non-null name, which fromBundle() ensures.
        return this.userName.hashCode();
    }

    public static final UserChatFragmentArgs fromBundle(Bundle bundle2) {
        Intrinsics.checkNotNullParameter(bundle2, "bundle");
        // Set before any read so the bundle unparcels with this class's loader.
        bundle2.setClassLoader(UserChatFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both throw IllegalArgumentException, each with its
        // own message, instead of producing an instance.
        if(!bundle2.containsKey("userName")) {
            throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
        }
        String s = bundle2.getString("userName");
        if(s == null) {
            throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
        }
        return new UserChatFragmentArgs(s);
    }

    @Override
    public final String toString() {
        return com.mbridge.msdk.dycreator.baseview.a_2.j(new StringBuilder("UserChatFragmentArgs(userName="), this.userName, ')');
    }
}
