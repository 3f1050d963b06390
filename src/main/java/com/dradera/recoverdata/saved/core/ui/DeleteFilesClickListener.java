/*
 * Handles a click by reading the fragment's loading-dialog binding and passing its progress and
 * content groups to c_2 helpers. It then builds a DeleteResultHandler from the fragment, file
 * list, binding and bottom sheet, and hands that handler to the fragment's
 * SavedFragment$deleteFiles$1$1 coroutine.
 */
package com.dradera.recoverdata.saved.core.ui;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.u_2;

import com.bumptech.glide.c_2;

import D7.DeleteResultHandler;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialogs.LoadingDialogBinding;

import java.util.List;

/**
 * Deletes the currently selected files from the storage.
 */
public final class DeleteFilesClickListener implements View.OnClickListener {
    public final SavedFragment fragment;
    public final List files;
    public final BottomSheetDialog callback;

    public DeleteFilesClickListener(SavedFragment fragment, List files, BottomSheetDialog callback) {
        this.fragment = fragment;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        SavedFragment fragment = this.fragment;
        LoadingDialogBinding binding = fragment.mediaCallback;
        // A null binding makes the click do nothing at all, and nothing is thrown.
        if (binding != null) {
            c_2.X((Group) binding.progressGroup);
            c_2.t((Group) binding.contentGroup);
            BottomSheetDialog callback = this.callback;
            List files = this.files;
            DeleteResultHandler resultHandler = new DeleteResultHandler(fragment, files, binding, callback);
            FragmentActivity activity = fragment.getActivity();
            // The coroutine is launched only while the fragment still has an activity; the group
            // changes above have already run by then.
            if (activity != null) {
                kotlinx.coroutines.a_2.e(u_2.f(fragment), null, null,
                        new SavedFragment$deleteFiles$1$1(fragment, activity, files, resultHandler, null), 3);
            }
        }
    }
}
