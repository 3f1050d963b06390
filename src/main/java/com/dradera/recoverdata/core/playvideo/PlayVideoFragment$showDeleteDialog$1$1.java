/*
 * Function2 that holds the sheet binding, the page fragment, the video's FileInfo and the sheet.
 * Its invoke does all the work in one pass without suspending and ends with Unit.
 */
package com.dradera.recoverdata.core.playvideo;

import android.view.View;

import com.dradera.recoverdata.core.FileInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialogs.LoadingDialogBinding;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import playback.VideoScreenState;

/**
 * The coroutine the delete sheet's delete button starts (DeleteDialogClickListener): the sheet
 * shows its progress, the video file is deleted, the sheet closes and the pager is told
 * ("event_image_delete": it drops the page).
 */
final class PlayVideoFragment$showDeleteDialog$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LoadingDialogBinding binding;
    private final PlayVideoFragment fragment;
    private final FileInfo file;
    private final BottomSheetDialog dialog;

    PlayVideoFragment$showDeleteDialog$1$1(LoadingDialogBinding binding, PlayVideoFragment fragment, FileInfo file,
            BottomSheetDialog dialog, Continuation<?> completion) {
        this.binding = binding;
        this.fragment = fragment;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        binding.contentGroup.setVisibility(View.GONE);
        binding.progressGroup.setVisibility(View.VISIBLE);
        File target = new File(file.getPath());
        // Counts as removed when delete succeeds or when the file is already absent, for example
        // deleted elsewhere before the tap, so the page is still dropped. A file that stays on
        // disk sends no event.
        boolean gone = target.delete() || !target.exists();
        // The sheet closes whatever the outcome.
        dialog.dismiss();
        // getScreenState reads an activity-scoped view model, which needs the fragment attached,
        // so a detached page skips the event.
        if (gone && fragment.isAdded()) {
            fragment.getScreenState().send(VideoScreenState.EVENT_IMAGE_DELETE);
        }
        return Unit.INSTANCE;
    }
}
