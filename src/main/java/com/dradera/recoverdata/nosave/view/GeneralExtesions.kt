@file:JvmName("GeneralExtensionsKt")

package com.dradera.recoverdata.nosave.view

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun EditText.observeTextChanges(): Flow<Editable?> = callbackFlow {
    // The returned watcher is kept so awaitClose can detach exactly this listener when collection
    // stops.
    val textWatcher = doAfterTextChanged { trySend(it) }
    awaitClose { removeTextChangedListener(textWatcher) }
}.onStart {
    // Emit the current text before any change happens
    emit(text)
}

// The members of the Java half (GeneralExtesionsKt.java), the one class Java calls as
// GeneralExtensionsKt.

/** Opens a WhatsApp chat with [number] (already normalized; it is appended as it is). */
fun openWhatsApp(activity: FragmentActivity, number: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("whatsapp://send/?phone=$number")
    try {
        // Throws when no app handles the whatsapp scheme; a long toast says so instead.
        activity.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(activity, "Whatsapp is not installed on the device", Toast.LENGTH_LONG).show()
    }
}

/** Shows the view, or hides it with GONE (taking no layout space). */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
    invalidate()
}
