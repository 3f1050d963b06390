package com.dradera.recoverdata.nosave.view

import android.text.Editable
import android.widget.EditText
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
