package insets

import android.view.View
import androidx.core.view.ViewCompat

/** Applies and dispatches [InsetsState] through AndroidX's ViewCompat. */
object ViewInsets {
    /** Lets the view apply the insets itself (its default handling); returns what remains. */
    @JvmStatic
    fun applyInsets(view: View?, insets: InsetsState): InsetsState =
        if (view == null) insets else InsetsState(ViewCompat.onApplyWindowInsets(view, insets.impl))

    /** Dispatches the insets to a child view (and its own children); returns what remains. */
    @JvmStatic
    fun dispatchInsets(child: View, insets: InsetsState): InsetsState =
        InsetsState(ViewCompat.dispatchApplyWindowInsets(child, insets.impl))
}
