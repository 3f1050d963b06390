package com.dradera.recoverdata.home.ui;

import androidx.lifecycle.ViewModel;

import com.dradera.recoverdata.core.FileInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the deleted-photo scan state as flows; each public flow is the same object as its mutable
 * twin, so writes through either are seen by collectors of both.
 */
public final class RecentDeletedPhotosViewModel extends ViewModel {
    public boolean isRecovering;
    public boolean unrecoverStarted;
    public final MutableStateFlow<List<FileInfo>> mutableFiles;
    public final MutableStateFlow<List<FileInfo>> files;
    public final MutableStateFlow<List<FileInfo>> mutableImages;
    public final MutableStateFlow<List<FileInfo>> images;
    public final MutableStateFlow<Integer> mutableCount;
    public final MutableStateFlow<Integer> count;
    public final MutableStateFlow<Boolean> mutableLoading;
    public final MutableStateFlow<Boolean> loading;
    /** The loading flow under the name the list screens read: true while a scan runs. */
    public final MutableStateFlow<Boolean> scanning;
    /** The home screen's names for the same flows: the strip's images, the found count, scanning. */
    public final MutableStateFlow<List<FileInfo>> recoveredItems;
    public final MutableStateFlow<Integer> foundCount;
    public final MutableStateFlow<Boolean> isScanning;
    public final ArrayList<FileInfo> results;

    public RecentDeletedPhotosViewModel() {
        EmptyList empty = EmptyList.INSTANCE;
        mutableFiles = StateFlowKt.MutableStateFlow(empty);
        files = mutableFiles;
        mutableImages = StateFlowKt.MutableStateFlow(empty);
        images = mutableImages;
        mutableCount = StateFlowKt.MutableStateFlow(0);
        count = mutableCount;
        // Loading starts true so the screen shows progress before the first scan result arrives.
        mutableLoading = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        loading = mutableLoading;
        scanning = mutableLoading;
        recoveredItems = mutableImages;
        foundCount = mutableCount;
        isScanning = mutableLoading;
        results = new ArrayList<>();
    }

    public final void makeFilesUnRecovered(List<FileInfo> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        // Only one unrecover job runs at a time
        if (unrecoverStarted) {
            return;
        }
        // The flag is never reset here, so later calls on this instance do nothing.
        unrecoverStarted = true;
        RecentDeletedPhotosScanKt.launchMakeFilesUnRecovered(this, files);
    }

    public final void startScanningImages() {
        RecentDeletedPhotosScanKt.launchScanningImages(this);
    }

    /** Marks the files at the given list positions as recovered and republishes the list. */
    public final void markRecovered(List<Integer> positions) {
        Intrinsics.checkNotNullParameter(positions, "positions");
        RecentDeletedPhotosScanKt.markPositionsRecovered(this, positions);
    }
}
