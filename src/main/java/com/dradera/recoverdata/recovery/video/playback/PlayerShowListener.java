/*
 * Show listener for the recovering bottom sheet built in
 * RecoveryVideoPlayerFragment.showRecoveringDialog. Once the sheet appears, and only if the
 * fragment still has its view binding and an activity, it passes a main-dispatcher scope and a new
 * onMainActionClick block to a_2.e. That block holds the activity, the fragment and the file list.
 */
package com.dradera.recoverdata.recovery.video.playback;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class PlayerShowListener implements DialogInterface.OnShowListener {

    public final ArrayList files;
    public final RecoveryVideoPlayerFragment fragment;

    public PlayerShowListener(RecoveryVideoPlayerFragment videoPlayerFragment, ArrayList arrayList) {
        this.fragment = videoPlayerFragment;
        this.files = arrayList;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        RecoveryVideoPlayerFragment videoPlayerFragment = this.fragment;
        // Both checks fail silently. onDestroyView sets the binding to null, so a sheet shown
        // after the view is gone starts nothing.
        if (videoPlayerFragment.binding != null) {
            FragmentActivity activity = videoPlayerFragment.getActivity();
            if (activity != null) {
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.a_2.e(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), null, null, new RecoveryVideoPlayerFragment$onMainActionClick$1$1(activity, videoPlayerFragment, this.files, null), 3);
            }
        }
    }
}
