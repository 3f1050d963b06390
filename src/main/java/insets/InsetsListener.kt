/*
 * A single callback contract: a view and its insets go in, and the remaining insets come out.
 */
package insets

import android.view.View

/** Receives the window insets applied to a view and returns what is left of them. */
interface InsetsListener {
    fun onApplyWindowInsets(view: View?, insets: InsetsState): InsetsState
}
