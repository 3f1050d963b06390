/*
 * Function2 that captures the fragment, the activity, the file list, the chosen position and the
 * isAdd flag when the recovering sheet is shown. When the coroutine runs, it forwards all of them
 * to runRecovery.
 */
package com.dradera.recoverdata.core.videopreview.ui;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine ShowDialogListener starts once the recovering sheet shows: PlaySavedVideosFragment.runRecovery. */
final class PlaySavedVideosFragment$onMainActionClick$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PlaySavedVideosFragment fragment;
    private final FragmentActivity activity;
    private final ArrayList files;
    private final int position;
    private final boolean isAdd;

    PlaySavedVideosFragment$onMainActionClick$1$1(PlaySavedVideosFragment fragment, FragmentActivity activity, ArrayList files,
            int position, boolean isAdd, Continuation<?> completion) {
        this.fragment = fragment;
        this.activity = activity;
        this.files = files;
        this.position = position;
        this.isAdd = isAdd;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The raw ArrayList is passed on unchecked, so runRecovery decides its element type. The
        // continuation is passed through and the suspend call's return value is handed back,
        // letting runRecovery suspend this coroutine.
        return fragment.runRecovery(activity, files, position, isAdd, continuation);
    }
}
