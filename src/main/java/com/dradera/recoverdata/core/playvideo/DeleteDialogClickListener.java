/*
 * Click handler for the delete dialog on the video player screen. Each click launches a coroutine,
 * on a scope taken from the player fragment, that receives the loading dialog binding, the file to
 * delete and the bottom sheet dialog.
 */
package com.dradera.recoverdata.core.playvideo;

import android.view.View;

import androidx.lifecycle.u_2;

import com.dradera.recoverdata.core.FileInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialogs.LoadingDialogBinding;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final FileInfo file;
    public final PlayVideoFragment fragment;
    /**
     * Despite its name, this holds the loading dialog binding passed to the constructor.
     */
    public final LoadingDialogBinding viewModel;

    public DeleteDialogClickListener(PlayVideoFragment playVideoFragment, LoadingDialogBinding binding, FileInfo fileInfo, BottomSheetDialog bottomSheetDialog) {
        this.fragment = playVideoFragment;
        this.viewModel = binding;
        this.file = fileInfo;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        PlayVideoFragment playVideoFragment = this.fragment;
        // Nothing is deleted here directly, and repeated clicks each start their own coroutine.
        kotlinx.coroutines.a_2.e(u_2.f(playVideoFragment), null, null, new PlayVideoFragment$showDeleteDialog$1$1(this.viewModel, playVideoFragment, this.file, this.dialog, null), 3);
    }
}
