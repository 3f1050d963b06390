/*
 * Click handler that asks the fragment's view model to clear the history, then dismisses the
 * fragment's clearHistoryBs dialog.
 */
package com.dradera.recoverdata.nosave.view;

import J8.z_2;

import android.view.View;

import androidx.lifecycle.u_2;

import androidx.appcompat.app.AppCompatDialog;

import z8.f_2;

public final class ClearHistoryClickListener implements View.OnClickListener {

    public final HistoryListFragment fragment;

    public ClearHistoryClickListener(HistoryListFragment historyListFragment) {
        this.fragment = historyListFragment;
    }

    @Override
    public final void onClick(View view) {

        HistoryListFragment fragment = this.fragment;
        ChatManagerViewModel viewModel = fragment.getViewModel();
        // Clearing is requested before the dialog check, so it still happens when clearHistoryBs
        // is unset; that case reports the field name and ends the click in an exception.
        viewModel.clearHistory();
        AppCompatDialog clearHistoryBs = fragment.clearHistoryBs;
        if (clearHistoryBs != null) {
            clearHistoryBs.dismiss();
        } else {
            f_2.h("clearHistoryBs");
            throw null;
        }
    }
}
