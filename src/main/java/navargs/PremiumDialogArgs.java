/*
 * Carries the opening screen's analytics prefix through a navigation Bundle; toBundle and
 * fromBundle write and read the same "eventPrefix" key.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the premium dialog: the analytics prefix of the screen that opened it. */
public final class PremiumDialogArgs implements NavArgs {
    public final String eventPrefix;

    public PremiumDialogArgs(String eventPrefix) {
        this.eventPrefix = eventPrefix;
    }

    public String getEventPrefix() {
        return eventPrefix;
    }

    /** A missing "eventPrefix" key yields an empty prefix. */
    public static PremiumDialogArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PremiumDialogArgs.class.getClassLoader());
        String prefix = bundle.containsKey("eventPrefix") ? bundle.getString("eventPrefix") : null;
        // Both a missing key and a null value give "". Example: a bundle from toBundle with prefix
        // "home" reads back as "home".
        return new PremiumDialogArgs(prefix == null ? "" : prefix);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null prefix is stored as null here and reads back as "".
        bundle.putString("eventPrefix", eventPrefix);
        return bundle;
    }
}
