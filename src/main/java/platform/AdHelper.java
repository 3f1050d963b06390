/*
 * Static forwarders: each method passes its arguments straight to helper.AdHelper or BundleKt and
 * returns the result untouched, so behaviour changes belong there. The private constructor keeps
 * the class from being instantiated.
 */
package platform;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Pair;

/**
 * Hilt's fragment helpers and bundleOf under the name the video screens use (the same helpers as
 * helper.AdHelper).
 */
public final class AdHelper {
    private AdHelper() {
    }

    public static boolean shouldRetainContext(Context context) {
        return helper.AdHelper.isContextReady(context);
    }

    public static ViewModelProvider.Factory hiltViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return helper.AdHelper.wrapViewModelFactory(fragment, delegate);
    }

    /**
     * The varargs array is passed on as is; for example, bundleOf(new Pair("position", 2)) yields
     * a one-entry bundle.
     */
    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
