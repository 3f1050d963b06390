/*
 * Observes the scanning flag for the saved-audio fragment. When the flag turns false while the
 * fragment is visible, attached and not being removed, it passes the fragment's lifecycle scope,
 * the IO dispatcher and a new observers block to a_2.e.
 */
package com.dradera.recoverdata.saved.audio;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class SavedAudioVisibilityObserver implements Function1, androidx.lifecycle.Observer {
    public final SavedAudioFragment fragment;

    public SavedAudioVisibilityObserver(SavedAudioFragment savedAudioFragment) {
        this.fragment = savedAudioFragment;
    }

    /** As a live-data observer of the scanning flag. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        SavedAudioFragment savedAudioFragment = this.fragment;
        // The value must be non-null, because it is unboxed here; a true value starts nothing.
        if (savedAudioFragment.isVisible() && !savedAudioFragment.isDetached() && !bool.booleanValue() && savedAudioFragment.isVisible() && !savedAudioFragment.isRemoving() && !savedAudioFragment.isDetached()) {
            kotlinx.coroutines.a_2.e(LifecycleOwnerKt.getLifecycleScope(savedAudioFragment), Dispatchers.getIO(), null, new SavedAudioFragment$observers$1$1(savedAudioFragment, null), 2);
        }
        return Unit.INSTANCE;
    }
}
