/*
 * Holds the saved-photo list as a flow that starts as an empty list, wrapped in l and in a
 * FilesStore, plus a scanning flag that starts FALSE. _files is the same files object under a
 * typed name, and _isScanning is the same scanning object. startScanning launches
 * SavedPhotoViewModel$startScanning$1 with the sort type unless the flag reads TRUE. sortFiles
 * orders a list by the ordinal of its SortType.
 */
package com.dradera.recoverdata.saved.photo;

import A.SortComparator;

import M8.l;
import M8.p_2;

import androidx.lifecycle.D_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.u_2;

import com.dradera.recoverdata.saved.sort.SortType;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.k;

import m8.h_2;

import z8.Intrinsics;

public final class SavedPhotoViewModel extends W_2 {
    public final k files = p_2.c(EmptyList.INSTANCE);
    public final l filesState = new l(files);
    public final D_2 scanning = new D_2(Boolean.FALSE);
    /** The files flow as the screens read it ({@code store.itemsFlow}). */
    public final com.dradera.recoverdata.saved.core.ui.FilesStore store = new com.dradera.recoverdata.saved.core.ui.FilesStore(files);
    /** The Kotlin scan helpers' names for the same objects: the files flow and the scanning flag. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<List<com.dradera.recoverdata.core.FileInfo>> _files =
            (kotlinx.coroutines.flow.MutableStateFlow<List<com.dradera.recoverdata.core.FileInfo>>) (Object) files;
    /**
     * No cast is involved here: the typed field simply refers to scanning.
     */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.MutableLiveData<Boolean> _isScanning = scanning;

    public SavedPhotoViewModel() {
        super();
    }

    /**
     * Sorts a list of photo files according to the specified sort type.
     * A failing sort leaves the list as it was.
     */
    public static final List sortFiles(SavedPhotoViewModel $this, SortType type, List list) {
        // When a sort throws, the catch only stores the exception here and list is not reassigned,
        // so the argument is returned as it came in.
        Exception e;
        // Ordinals 0 to 6 map to SortComparator 14, 15, 16, 14, 13, 18 and 17. For example,
        // ordinal 4 sorts with SortComparator(13).
        switch (type.ordinal()) {
            case 0:
                try {
                    // Cases 0 to 5 first pass the list to h_2.y0 and give the resulting ArrayList
                    // to h_2.s0.
                    ArrayList mutableList = h_2.y0(list);
                    list = h_2.s0(new SortComparator(14), mutableList);
                    break;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
            case 1:
                try {
                    ArrayList mutableList = h_2.y0(list);
                    list = h_2.s0(new SortComparator(15), mutableList);
                    break;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
            case 2:
                try {
                    ArrayList mutableList = h_2.y0(list);
                    list = h_2.s0(new SortComparator(16), mutableList);
                    break;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
            // Ordinal 3 uses the same comparator, 14, as ordinal 0, so both give the same order.
            case 3:
                try {
                    ArrayList mutableList = h_2.y0(list);
                    list = h_2.s0(new SortComparator(14), mutableList);
                    break;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
            case 4:
                try {
                    ArrayList mutableList = h_2.y0(list);
                    list = h_2.s0(new SortComparator(13), mutableList);
                    break;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
            case 5:
                try {
                    ArrayList mutableList = h_2.y0(list);
                    list = h_2.s0(new SortComparator(18), mutableList);
                    break;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
            case 6:
                try {
                    // Only this case skips h_2.y0 and gives the incoming list straight to h_2.s0.
                    list = h_2.s0(new SortComparator(17), list);
                    break;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
            default:
                // Any ordinal above 6 ends here with NoWhenBranchMatchedException, and no catch
                // applies.
                throw new NoWhenBranchMatchedException();
        }
        return list;
    }

    /** The list in the given order (see the static sortFiles). */
    @SuppressWarnings("unchecked")
    public final List<com.dradera.recoverdata.core.FileInfo> sortFiles(SortType type, List<com.dradera.recoverdata.core.FileInfo> list) {
        // Delegates to the static overload and casts its raw List to the typed one.
        return (List<com.dradera.recoverdata.core.FileInfo>) sortFiles(this, type, list);
    }

    /**
     * Starts scanning for photos unless a scan is already running.
     */
    public final void startScanning(SortType sortType) {
        // Only a value equal to TRUE blocks the launch. The flag starts FALSE, so the first call
        // always launches.
        if (Intrinsics.areEqual(scanning.d(), Boolean.TRUE)) {
            return;
        }
        // This method does not write scanning itself, and it passes this view model and the sort
        // type to the launched block.
        kotlinx.coroutines.a_2.e(u_2.h(this), null, null, new SavedPhotoViewModel$startScanning$1(this, sortType, null), 3);
    }
}
