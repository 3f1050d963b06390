package com.dradera.recoverdata.core.videopreview.ui

import android.content.Context
import android.widget.Toast

/** A short toast with the message. */
internal fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
