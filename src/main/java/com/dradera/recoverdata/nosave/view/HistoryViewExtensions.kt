/*
 * View helpers for visibility and the soft keyboard; the keyboard helpers look up the
 * InputMethodManager through the view's context and do nothing if it is absent.
 */
package com.dradera.recoverdata.nosave.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view without keeping its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Closes the soft keyboard this view's window shows. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // The view's window token picks the window whose keyboard closes, so the view must be
    // attached; flags 0 means no condition on the close.
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    // Focus is requested first because the input method opens only for a focused view;
    // SHOW_IMPLICIT is a request the system may ignore.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
