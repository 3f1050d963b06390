/*
 * Reports whether the device user is unlocked.
 */
package S;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/** AndroidX UserManagerCompat under R8's name. */
public final class m_2 {
    private m_2() {
    }

    /** isUserUnlocked: credential-protected storage (the app's preferences) can be read. */
    public static boolean a(Context context) {
        // Returns false after boot until the first unlock; UserManagerCompat returns true on
        // platforms that have no locked state.
        return UserManagerCompat.isUserUnlocked(context);
    }
}
