/*
 * Holds the upscale screen's state in two mutable flows, a download event that starts as null and
 * an upscale status that starts at INITIAL, and merges them through the uiState lambda into one
 * StateFlow of EvlaLorUiState.
 */
package com.dradera.evlalor.core.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import com.dradera.evlalor.data.upload.core.repository.network.DefaultEvlaLorRepository;

import flows.SharingStarts;
import flows.StateFlows;

import intrinsics.Intrinsics;

import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.k;
import kotlinx.coroutines.flow.StateFlow;

import status.ImageUpScaleStatus;

import upscaleui.EvlaLorUiState;

public final class EvlaLorViewModel extends ViewModel {
    public final Context context;
    public final k downloadEvent;
    public final k status;
    public final StateFlow<EvlaLorUiState> uiState;

    public EvlaLorViewModel(Context context, DefaultEvlaLorRepository evlaLorRepository) {
        Intrinsics.e(context, "context");
        Intrinsics.e(evlaLorRepository, "evlaLorRepository");
        this.context = context;
        downloadEvent = StateFlows.mutableStateFlow(null);
        ImageUpScaleStatus initialStatus = ImageUpScaleStatus.INITIAL;
        status = StateFlows.mutableStateFlow(initialStatus);
        // The initial EvlaLorUiState(null, INITIAL) repeats the two flows' starting values, so
        // readers see the same state before the merged flow first emits; sharing uses
        // whileSubscribed with a 5000 ms argument.
        this.uiState = (StateFlow) d_2.l(new i_2(downloadEvent, status, new EvlaLorViewModel$uiState$1(3, null)), u_2.h(this), SharingStarts.whileSubscribed(2, 5000L), new EvlaLorUiState(null, initialStatus));
    }
}
