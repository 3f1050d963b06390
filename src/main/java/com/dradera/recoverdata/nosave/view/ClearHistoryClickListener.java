package com.dradera.recoverdata.nosave.view;

import J8.z_2;

import android.view.View;

import androidx.lifecycle.u_2;

import j.x_2;

import z8.f_2;

/**
 * Clears all history, then closes the confirmation sheet.
 */
public final class ClearHistoryClickListener implements View.OnClickListener {

    public final HistoryListFragment fragment;

    public ClearHistoryClickListener(HistoryListFragment historyListFragment) {
        this.fragment = historyListFragment;
    }

    @Override
    public final void onClick(View view) {

        HistoryListFragment fragment = this.fragment;
        ChatManagerViewModel viewModel = fragment.getViewModel();
        // The clear runs asynchronously, so the sheet closes before the delete finishes.
        kotlinx.coroutines.a_2.e(u_2.h(viewModel), z_2.b, null, new ChatManagerViewModel$clearHistory$1(viewModel, null), 2);
        x_2 clearHistoryBs = fragment.clearHistoryBs;
        if (clearHistoryBs != null) {
            clearHistoryBs.dismiss();
        } else {
            // Reaching here means the sheet was never created; this throws as an uninitialized
            // lateinit would.
            f_2.h("clearHistoryBs");
            throw null;
        }
    }
}
