/*
 * When its dialog appears, this listener checks that the video fragment's adapter has at least one
 * selected file and that the fragment still has a context. Only then does it pass the fragment's
 * lifecycle scope and a new onMainActionClick block to a_2.e, with that block built from the
 * context and the fragment.
 */
package com.dradera.recoverdata.recovery.video;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.filelist.FileAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class MainActionShowListener implements DialogInterface.OnShowListener {

    public final VideoRecoveryFragment fragment;

    public MainActionShowListener(VideoRecoveryFragment videoRecoveryFragment) {
        this.fragment = videoRecoveryFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        VideoRecoveryFragment videoRecoveryFragment = this.fragment;
        FileAdapter fileAdapter = videoRecoveryFragment.itemsListAdapter;
        // A null adapter means the property was never set, so the call ends by throwing the
        // uninitialized-property exception. When nothing is selected, the dialog still shows but
        // nothing is started.
        if (fileAdapter != null) {
            if (fileAdapter.getSelectedCount() > 0) {
                Context context = videoRecoveryFragment.getContext();
                if (context != null) {
                    kotlinx.coroutines.a_2.e(LifecycleOwnerKt.getLifecycleScope(videoRecoveryFragment), null, null, new VideoRecoveryFragment$onMainActionClick$1$1(context, videoRecoveryFragment, null), 3);
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
        throw null;
    }
}
