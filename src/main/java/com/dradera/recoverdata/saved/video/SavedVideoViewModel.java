package com.dradera.recoverdata.saved.video;

import A.SortComparator;

import M8.l;
import M8.p_2;

import androidx.lifecycle.D_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.u_2;

import com.dradera.recoverdata.saved.sort.SortType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.k;

import m8.h_2;

import z8.Intrinsics;

/**
 * ViewModel for browsing and sorting saved video files.
 */
public final class SavedVideoViewModel extends W_2 {
    public final k files = p_2.c(EmptyList.INSTANCE);
    public final l filesState = new l(files);
    public final D_2 scanning = new D_2(Boolean.FALSE);
    /** The files flow as the screens read it ({@code store.itemsFlow}). */
    public final com.dradera.recoverdata.saved.core.ui.FilesStore store = new com.dradera.recoverdata.saved.core.ui.FilesStore(files);
    /** The files flow as the screens read it ({@code store.itemsFlow}). */
    public final com.dradera.recoverdata.saved.core.ui.FilesStore repository = new com.dradera.recoverdata.saved.core.ui.FilesStore(files);
    /** The Kotlin scan helpers' names for the same objects: the files flow and the scanning flag. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<List<com.dradera.recoverdata.core.FileInfo>> _files =
            (kotlinx.coroutines.flow.MutableStateFlow<List<com.dradera.recoverdata.core.FileInfo>>) (Object) files;
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.MutableLiveData<Boolean> _isScanning = scanning;

    public SavedVideoViewModel() {
        super();
    }

    /**
     * Returns a new list sorted according to the given [SortType].
     */
    public static final List sortFiles(SavedVideoViewModel $this, SortType type, List list) {
        // There is no try/catch here, so a comparator failure propagates to the caller.
        List sorted;
        switch (type.ordinal()) {
            // Cases 0 and 3 share comparator 20, so those sort types give the same order.
            case 0:
                sorted = h_2.s0(new SortComparator(20), list);
                break;
            case 1:
                sorted = h_2.s0(new SortComparator(21), list);
                break;
            case 2:
                sorted = h_2.s0(new SortComparator(22), list);
                break;
            case 3:
                sorted = h_2.s0(new SortComparator(20), list);
                break;
            case 4:
                sorted = h_2.s0(new SortComparator(19), list);
                break;
            case 5:
                sorted = h_2.s0(new SortComparator(24), list);
                break;
            case 6:
                sorted = h_2.s0(new SortComparator(23), list);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return sorted;
    }

    /**
     * Starts a full scan for video files, sorted by the selected strategy.
     * No-op if already scanning.
     */
    /** The list in the given order (see the static sortFiles). */
    @SuppressWarnings("unchecked")
    public final List<com.dradera.recoverdata.core.FileInfo> sortFiles(SortType type, List<com.dradera.recoverdata.core.FileInfo> list) {
        return (List<com.dradera.recoverdata.core.FileInfo>) sortFiles(this, type, list);
    }

    public final void startScanning(SortType sortType) {
        // The guard keeps overlapping scans from writing to the same files flow. A null scanning
        // value lets the scan start.
        if (Intrinsics.areEqual(scanning.d(), Boolean.TRUE)) {
            return;
        }
        kotlinx.coroutines.a_2.e(u_2.h(this), null, null, new SavedVideoViewModel$startScanning$1(this, sortType, null), 3);
    }
}
