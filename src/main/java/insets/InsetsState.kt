/*
 * Wraps a WindowInsetsCompat: the four getters read its system window insets, and withInsets
 * returns a new wrapper around a new compat object, leaving this one unchanged.
 */
package insets

import androidx.core.view.WindowInsetsCompat

/** Window insets as a view receives them: the system window insets of [impl]. */
class InsetsState(@JvmField val impl: WindowInsetsCompat) {
    fun left(): Int = impl.systemWindowInsetLeft
    fun top(): Int = impl.systemWindowInsetTop
    fun right(): Int = impl.systemWindowInsetRight
    fun bottom(): Int = impl.systemWindowInsetBottom

    /** The same insets with the system window insets replaced. */
    fun withInsets(left: Int, top: Int, right: Int, bottom: Int): InsetsState =
        InsetsState(impl.replaceSystemWindowInsets(left, top, right, bottom))
}
