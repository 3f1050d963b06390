/*
 * A callback that stops the latest upload and closes the upload dialog. It cancels the delegated
 * work by name, hands the view model's stopLatestWork block with the IO dispatcher to a_2.e, and
 * then dismisses the discard dialog and the fragment.
 */
package com.dradera.evlalor.ui.upload;

import androidx.lifecycle.u_2;

import kotlinx.coroutines.Dispatchers;

import dialog.ConfirmDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.work.impl.WorkManagerImpl;

import workrunnables.CancelWorkByNameRunnable;

public final class StopWorkAndDismissAction implements Function0 {
    public final UploadImageFragment fragment;

    public StopWorkAndDismissAction(UploadImageFragment uploadImageFragment) {
        this.fragment = uploadImageFragment;
    }

    @Override
    public final Object invoke() {
        UploadImageFragment fragment = this.fragment;
        UploadImageDialogViewModel viewModel = fragment.uploadViewModel();
        // The name is built from latestWorkName and the "-DelegatedWork" suffix; while
        // latestWorkName is still empty, only the suffix remains.
        String delegatedWorkName = com.mbridge.msdk.dycreator.baseview.a_2.k(new StringBuilder(), viewModel.latestWorkName, "-DelegatedWork");
        WorkManagerImpl workManager = (WorkManagerImpl) viewModel.workManager;
        workManager.getClass();
        CancelWorkByNameRunnable cancelWork = new CancelWorkByNameRunnable(workManager, delegatedWorkName, true);
        // Cancellation is queued on WorkManager's task thread, so invoke goes on to dismiss
        // without waiting for it.
        workManager.getWorkTaskExecutor().executeOnTaskThread(cancelWork);
        kotlinx.coroutines.a_2.e(u_2.h(viewModel), Dispatchers.getIO(), null, new UploadImageDialogViewModel$stopLatestWork$1(viewModel, null), 2);
        fragment.discardDialog().dismiss();
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
