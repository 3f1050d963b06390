/*
 * When the dialog appears, launches a coroutine that hands the fragment, its activity, the file
 * list, the position and the enabled flag on to the main-action work.
 */
package com.dradera.recoverdata.core.videopreview.ui;

import J8.t_2;
import J8.z_2;

import O8.l;

import Q8.d_2;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class ShowDialogListener implements DialogInterface.OnShowListener {
    /**
     * A raw list, passed on unchanged.
     */
    public final ArrayList files;
    public final PlaySavedVideosFragment fragment;
    public final boolean isEnabled;
    public final int position;

    public ShowDialogListener(PlaySavedVideosFragment playSavedVideosFragment, ArrayList arrayList, int position, boolean isEnabled) {
        this.fragment = playSavedVideosFragment;
        this.files = arrayList;
        this.position = position;
        this.isEnabled = isEnabled;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // getActivity is null when the fragment is not attached, and in that case showing the
        // dialog starts nothing.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            d_2 defaultDispatcher = z_2.a;
            kotlinx.coroutines.a_2.e(t_2.a(l.a), null, null, new PlaySavedVideosFragment$onMainActionClick$1$1(this.fragment, activity, this.files, this.position, this.isEnabled, null), 3);
        }
    }
}
