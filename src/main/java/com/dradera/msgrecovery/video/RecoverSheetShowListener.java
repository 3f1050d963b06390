/*
 * Starts recovery once the recovering bottom sheet is on screen. showRecoveringSheet attaches this
 * listener, and onShow launches the VideoPlayerFragment$onMainActionClick$1$1 coroutine with the
 * fragment and the destination folder it was given.
 */
package com.dradera.msgrecovery.video;

import J8.t_2;
import J8.z_2;

import O8.l;

import Q8.d_2;

import android.content.DialogInterface;

import java.io.File;

public final class RecoverSheetShowListener implements DialogInterface.OnShowListener {

    public final VideoPlayerFragment fragment;
    /**
     * Folder passed in from showRecoveringSheet and handed on to the recovery coroutine.
     */
    public final File file;

    public RecoverSheetShowListener(VideoPlayerFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // only start recovering while the fragment still has its view and activity
        if (fragment.binding != null && fragment.getActivity() != null) {
            d_2 dispatcher = z_2.a;
            kotlinx.coroutines.a_2.e(t_2.a(l.a), null, null, new VideoPlayerFragment$onMainActionClick$1$1(fragment, file, null), 3);
        }
    }
}
