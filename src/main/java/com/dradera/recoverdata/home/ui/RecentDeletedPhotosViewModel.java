package com.dradera.recoverdata.home.ui;

import J8.z_2;

import M8.p_2;

import O8.l;

import Q8.d_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.k;

import z8.f_2;

/**
 * Holds the deleted-photo scan state as flows; each public flow is the same object as its mutable
 * twin, so writes through either are seen by collectors of both.
 */
public final class RecentDeletedPhotosViewModel extends ViewModel {
    public boolean isRecovering;
    public boolean unrecoverStarted;
    public final k mutableFiles;
    public final k files;
    public final k mutableImages;
    public final k images;
    public final k mutableCount;
    public final k count;
    public final k mutableLoading;
    public final k loading;
    public final ArrayList results;

    public RecentDeletedPhotosViewModel() {
        EmptyList empty = EmptyList.INSTANCE;
        mutableFiles = p_2.c(empty);
        files = mutableFiles;
        mutableImages = p_2.c(empty);
        images = mutableImages;
        mutableCount = p_2.c(0);
        count = mutableCount;
        // Loading starts true so the screen shows progress before the first scan result arrives.
        mutableLoading = p_2.c(Boolean.TRUE);
        loading = mutableLoading;
        results = new ArrayList<>();
    }

    public final void makeFilesUnRecovered(List files) {
        f_2.e(files, "files");
        // Only one unrecover job runs at a time
        if (unrecoverStarted) {
            return;
        }
        // The flag is never reset here, so later calls on this instance do nothing.
        unrecoverStarted = true;
        kotlinx.coroutines.a_2.e(u_2.h(this), null, null,
                new RecentDeletedPhotosViewModel$makeFilesUnRecovered$1(files, this, null), 3);
    }

    public final void startScanningImages() {
        v0.a_2 scope = u_2.h(this);
        d_2 dispatcher = z_2.a;
        kotlinx.coroutines.a_2.e(scope, l.a, null, new RecentDeletedPhotosViewModel$startScanningImages$1(this, null), 2);
    }
}
