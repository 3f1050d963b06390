/*
 * Small UI helpers for the video preview package: a short toast on any Context, plus hide and show
 * calls that forward to c_2.
 */
package com.dradera.recoverdata.core.videopreview.ui

import android.content.Context
import android.widget.Toast

/** A short toast with the message. */
internal fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Hides the view (GONE). */
internal fun hide(view: android.view.View) = com.bumptech.glide.c_2.t(view)

/** Shows the view. */
internal fun show(view: android.view.View) = com.bumptech.glide.c_2.X(view)
