package com.dradera.recoverdata.saved.docs;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.u_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Reloads the documents in the background when the observed flag turns false while the fragment is shown.
 */
public final class DocsVisibilityObserver implements Function1, androidx.lifecycle.Observer {
    public final SavedDocsFragment fragment;

    public DocsVisibilityObserver(SavedDocsFragment fragment) {
        this.fragment = fragment;
    }

    /** As a live-data observer of the scanning flag. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        Boolean loading = (Boolean) value;
        SavedDocsFragment fragment = this.fragment;
        // The reload runs only when the flag is false and the fragment is visible, not removing
        // and not detached.
        if (fragment.isVisible() && !fragment.isDetached() && !loading && fragment.isVisible() && !fragment.isRemoving() && !fragment.isDetached()) {
            // Runs on the background dispatcher so the document reload stays off the main thread.
            kotlinx.coroutines.a_2.e(u_2.f(fragment), Dispatchers.getIO(), null, new SavedDocsFragment$observers$1$1(fragment, null), 2);
        }
        return Unit.INSTANCE;
    }
}
