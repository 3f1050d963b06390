/*
 * Walks a directory tree for files and publishes what it finds through live data. startScanning
 * starts the scan on the IO dispatcher unless the scanning flag is already true. searchDir goes
 * depth first, adds a FileInfo for each plain file to the shared list and posts a copy after each
 * one, and getSortedList republishes the list in a chosen order. _scanResults is the same object
 * as scanResults, _scanningState and isProgressbar are scanningState, and scannedFiles is
 * foundFiles.
 */
package com.dradera.recoverdata.saved.audio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.LogExtensions;
import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.saved.sort.SortType;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class SavedAudioViewModel extends ViewModel {

    public final MutableLiveData<java.util.List<FileInfo>> scanResults;
    /** Synchronized: the scan adds on IO while the Main thread sorts, copies or removes. */
    public final java.util.List<FileInfo> foundFiles;
    public final MutableLiveData scanningState;
    /** The Kotlin halves' names for the same live data: the found files and the scanning flag. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<java.util.List<FileInfo>> _scanResults;
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> _scanningState;

    /** The scanning flag and the found files under the names the audio tab reads. */
    public final MutableLiveData<Boolean> isProgressbar;
    public final java.util.List<FileInfo> scannedFiles;

    public SavedAudioViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        this.scanResults = liveData;
        // Created once and never replaced, so the aliases assigned below keep pointing at the live
        // list.
        this.foundFiles = java.util.Collections.synchronizedList(new ArrayList());
        this.scanningState = new MutableLiveData(Boolean.FALSE);
        this._scanResults = scanResults;
        this._scanningState = scanningState;
        this.isProgressbar = scanningState;
        this.scannedFiles = foundFiles;
    }

    /**
     * Recursive: each directory is fully walked before the next entry, using one stack frame per
     * level. listFiles returns null for a path that is not a directory or cannot be read, and that
     * call then adds nothing.
     */
    public final void searchDir(SortType sortType, File file) {
        int i;
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (int i2 = 0; i2 < listFiles.length; i2++) {
                // At the last entry of every directory listed, subdirectories included, a
                // searchDir block is passed to a_2.e before that entry is handled; a folder with 3
                // entries reaches this at index 2.
                if (i2 == listFiles.length - 1) {
                    kotlinx.coroutines.a_2.e(ViewModelKt.getViewModelScope(this), null, null, new SavedAudioViewModel$searchDir$1(this, sortType, null), 3);
                }
                if (listFiles[i2].isDirectory()) {
                    File file2 = listFiles[i2];
                    Intrinsics.checkNotNullExpressionValue(file2, "get(...)");
                    i = i2;
                    searchDir(sortType, file2);
                } else {
                    i = i2;
                    long lastModified;
                    try {
                        String path = listFiles[i].getPath();
                        // If reading the modification time throws, the file is still added, with a
                        // time of 0.
                        lastModified = new File(path).lastModified();
                    } catch (Exception e) {
                        e.printStackTrace();
                        lastModified = 0L;
                    }
                    java.util.List arrayList = this.foundFiles;
                    String name = listFiles[i].getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String path = listFiles[i].getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    java.util.List arrayList2 = arrayList;
                    // Name, path and byte length come from the entry; the 0.0 and the three false
                    // flags are the same for every scanned file.
                    arrayList2.add(new FileInfo(name, path, listFiles[i].length(), 0.0d, lastModified, false, false, false, 200, null));
                    // A copy of the list is posted each time, so observers see it keep
                    // growing.
                    this.scanResults.postValue(new ArrayList<FileInfo>(arrayList));
                }
            }
        }
    }

    public final void startScanning(SortType sortType) {
        // Only a value of exactly true blocks the call; false or null lets a scan start.
        if (!Intrinsics.areEqual(this.scanningState.getValue(), true)) {
            LogExtensions.log(this, "startScanningCalled");
            // The IO dispatcher is used because the walk makes blocking file-system calls.
            kotlinx.coroutines.a_2.e(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new SavedAudioViewModel$startScanning$1(this, sortType, null), 2);
        }
    }

    /** Publishes the found files again in the given order (SavedAudioViewModelGetSortedList.kt). */
    public final void getSortedList(SortType sortType) {
        kotlinx.coroutines.a_2.e(ViewModelKt.getViewModelScope(this), null, null,
                new SavedAudioViewModel$getSortedList$1(this, sortType, null), 3);
    }
}
