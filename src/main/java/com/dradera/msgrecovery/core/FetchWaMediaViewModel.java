/*
 * Holds the state of a screen that lists recovered media files and lets the user select, delete,
 * recover and share them. Five separate state holders (items, loading flag, search query,
 * selection mode, all-selected flag) are merged into one `RecoveredItemsState` stream. Every list
 * change follows the same pattern: copy the current list, edit the copy, then publish it with a
 * retry loop. Selection helpers keep `allSelected` in step with the per-item flags. The file
 * operations work directly on disk through `File` and send results back through `Function1`
 * callbacks.
 */
package com.dradera.msgrecovery.core;

import app.navigation.ActionDispatcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.W_2;
import androidx.lifecycle.u_2;

import collections.CollectionSizes;
import collections.IndexChecks;
import collections.MutableLists;
import collections.SettingsOptionsAdapter;

import com.brarofen.global.common.EvlaLorResultViewModel;

import chatlist.ui.support.UiStateFlow;
import flows.StateFlows;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.k;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;

import predicates.ItemFilter;

import repository.MediaRepository;

import kotlin.jvm.internal.Intrinsics;

import utils.AdUtils;

public final class FetchWaMediaViewModel extends W_2 {
    public final MediaRepository mediaRepository;
    public final Context context;

    /**
     * The current `MediaItem` list. Every method here copies it and publishes a new list, and none
     * edits the published list in place.
     */
    public final k mediaItems;
    public final k isLoading;
    public final k searchQuery;
    public final k selectionMode;
    public final k allSelected;
    public final UiStateFlow<RecoveredItemsState> uiState;
    /** The same state under the names the screens' helpers read it by. */
    public final UiStateFlow<RecoveredItemsState> mediaState;
    public final UiStateFlow<RecoveredItemsState> itemsState;

    public FetchWaMediaViewModel(MediaRepository mediaRepository, Context context) {
        super();
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.mediaRepository = mediaRepository;
        this.context = context;
        // The one empty-list instance seeds both the items source and the initial combined state,
        // so the first `RecoveredItemsState` matches the sources' starting values.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.mediaItems = StateFlows.create(emptyList);
        Boolean initialFlag = Boolean.FALSE;
        this.isLoading = StateFlows.create(initialFlag);
        this.searchQuery = StateFlows.create(null);
        this.selectionMode = StateFlows.create(initialFlag);
        this.allSelected = StateFlows.create(initialFlag);
        FetchWaMediaViewModel$uiState$1 combineState = new FetchWaMediaViewModel$uiState$1(null);
        Flow[] sources = {mediaItems, isLoading, searchQuery, selectionMode, allSelected};
        // The initial value mirrors the five sources' starting values: no items, not loading, no
        // query, selection mode off and nothing all-selected.
        this.uiState = UiStateFlow.stateIn(new h_2(sources, combineState), u_2.h(this),
                new RecoveredItemsState(emptyList, false, null, false, false));
        this.mediaState = this.uiState;
        this.itemsState = this.uiState;
    }

    public final void deleteMedia(File file, Function1 onResult) {
        k mediaItems = this.mediaItems;
        // Works on a copy so that removal never touches the list observers already hold.
        ArrayList newState = MutableLists.toMutableList((Collection) mediaItems.l());
        SettingsOptionsAdapter.removeAll(newState, new ActionDispatcher(file, 8));
        // The disk delete happens before the new list is published. `onResult` still receives TRUE
        // once publishing succeeds.
        file.delete();
        Object current;
        // Retry until the new list is swapped in atomically
        do {
            // Rereads the current value on each pass, and loops until the `k(current, newState)`
            // call reports success.
            current = mediaItems.l();
        } while (!mediaItems.k(current, newState));
        onResult.invoke(Boolean.TRUE);
    }

    public final void deleteSelected(Function1 onResult) {
        k mediaItems = this.mediaItems;
        ArrayList mutableList = MutableLists.toMutableList((Collection) mediaItems.l());
        ArrayList selectedItems = new ArrayList<>();
        // First gathers the items whose `selected` field is true, so their files can be deleted
        // before the list is filtered.
        for (Object element : mutableList) {
            if (((MediaItem) element).selected) {
                selectedItems.add(element);
            }
        }
        for (MediaItem item : (ArrayList<MediaItem>) selectedItems) {
            new File(item.path).delete();
        }
        // After the disk deletes, the entries matched by `ItemFilter(3)` are removed from the
        // copy, and the copy is then published.
        SettingsOptionsAdapter.removeAll(mutableList, new ItemFilter(3));
        Object current;
        do {
            current = mediaItems.l();
        } while (!mediaItems.k(current, mutableList));
        onResult.invoke(Boolean.TRUE);
    }

    public final void clearSelection() {
        k mediaItems = this.mediaItems;
        ArrayList currentItems = MutableLists.toMutableList((Collection) mediaItems.l());
        // Presizes the output to the input size; the 10 is only the fallback used when the size is
        // unknown.
        ArrayList newList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(currentItems, 10));
        for (MediaItem item : (ArrayList<MediaItem>) currentItems) {
            // Every item is copied, including recovered ones. Selection mode is left as it is;
            // only the items and `allSelected` change.
            newList.add(MediaItem.copy(item, false, false, 11));
        }
        Object current;
        do {
            current = mediaItems.l();
        } while (!mediaItems.k(current, newList));
        k allSelectedState = this.allSelected;
        Object currentFlag;
        do {
            currentFlag = allSelectedState.l();
        } while (!allSelectedState.k(currentFlag, Boolean.FALSE));
    }

    public final void loadPhotos(String stickerFolder) {
        // Starts `FetchWaMediaViewModel$getAllPhotos$1` with the folder and returns at once; this
        // method does not wait for the listing.
        kotlinx.coroutines.a_2.e(u_2.h(this), null, null, new FetchWaMediaViewModel$getAllPhotos$1(this, stickerFolder, null), 3);
    }

    public final void recoverFiles(int type, ArrayList fileList, Function1 onResult) {
        // An empty list triggers no callback. Otherwise `onResult` runs once per file, so a caller
        // with three files gets three results.
        if (!fileList.isEmpty()) {
            int index = 0;
            for (Object element : fileList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                File file = (File) element;
                File sourceFile = new File(file.getPath());
                File destinationDir;
                // Chooses the folder by `type`: 0 gives images, 1 gives videos, 2 gives audio, and
                // any other value gives documents.
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            destinationDir = AdUtils.documentsRecoveryDir();
                        } else {
                            destinationDir = AdUtils.audioRecoveryDir();
                        }
                    } else {
                        destinationDir = AdUtils.videosRecoveryDir();
                    }
                } else {
                    destinationDir = AdUtils.imagesRecoveryDir();
                }
                String absolutePath = destinationDir.getAbsolutePath();
                String separator = File.separator;
                String name = sourceFile.getName();
                // For example, type 1 and `/x/a.mp4` give `<videos dir>/Recovered_a.mp4`. Because
                // the prefix is fixed, recovering the same name twice points at the same target.
                File outputFile = new File(absolutePath + separator + "Recovered_" + name);
                try {
                    // The copy helper declares no checked exception; this keeps the IOException catch valid
                    if (false) {
                        throw (IOException) null;
                    }
                    // Creates the destination folder before copying, since the copy needs its
                    // parent directory to exist.
                    if (!destinationDir.exists()) {
                        destinationDir.mkdirs();
                    }
                    // An existing target is not overwritten; the file still counts as a success.
                    if (!outputFile.exists()) {
                        EvlaLorResultViewModel.copyFile(sourceFile, outputFile);
                        // The media-scanner broadcast for the copied file lets gallery apps index
                        // it.
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(outputFile));
                        context.sendBroadcast(intent);
                        onResult.invoke(Boolean.TRUE);
                    } else {
                        onResult.invoke(Boolean.TRUE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onResult.invoke(Boolean.FALSE);
                }
                index = nextIndex;
            }
        }
    }

    public final void toggleItem(MediaItem image) {
        Intrinsics.checkNotNullParameter(image, "image");
        k mediaItems = this.mediaItems;
        ArrayList currentItems = MutableLists.toMutableList((Collection) mediaItems.l());
        ArrayList updatedItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(currentItems, 10));
        for (MediaItem item : (ArrayList<MediaItem>) currentItems) {
            // Recovered items cannot be toggled
            if (Intrinsics.areEqual(item.path, image.path) && !item.recovered) {
                item = MediaItem.copy(item, !item.selected, false, 11);
            }
            updatedItems.add(item);
        }
        Object current;
        do {
            current = mediaItems.l();
        } while (!mediaItems.k(current, updatedItems));
        k allSelectedState = this.allSelected;
        Object currentFlag;
        boolean allItemsSelected;
        // Recomputes the flag from the published list: it is true only if every item, recovered
        // ones included, has `selected` set. An empty list gives true.
        do {
            currentFlag = allSelectedState.l();
            allItemsSelected = true;
            Iterator iterator = updatedItems.iterator();
            while (iterator.hasNext()) {
                if (!((MediaItem) iterator.next()).selected) {
                    allItemsSelected = false;
                    break;
                }
            }
        } while (!allSelectedState.k(currentFlag, allItemsSelected));
    }

    public final boolean hasSelectedItems() {
        Iterable items = (Iterable) mediaItems.l();
        boolean isCollection = items instanceof Collection;
        boolean hasSelected = false;
        // An empty collection returns false straight away. Otherwise the loop stops at the first
        // selected item.
        if (!isCollection || !((Collection) items).isEmpty()) {
            Iterator iterator = items.iterator();
            do {
                if (!iterator.hasNext()) {
                    return hasSelected;
                }
            } while (!((MediaItem) iterator.next()).selected);
            hasSelected = true;
        }
        return hasSelected;
    }

    public final void toggleSelectAll() {
        k allSelectedState = this.allSelected;
        // When everything is already selected, this acts as "clear all", and `clearSelection`
        // resets the flag.
        if ((Boolean) allSelectedState.l()) {
            clearSelection();
        } else {
            k mediaItems = this.mediaItems;
            ArrayList currentItems = MutableLists.toMutableList((Collection) mediaItems.l());
            ArrayList newList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(currentItems, 10));
            for (MediaItem item : (ArrayList<MediaItem>) currentItems) {
                // Recovered items keep their current state, yet the flag below is still set to
                // TRUE.
                if (!item.recovered) {
                    item = MediaItem.copy(item, true, false, 11);
                }
                newList.add(item);
            }
            Object current;
            do {
                current = mediaItems.l();
            } while (!mediaItems.k(current, newList));
            Object currentFlag;
            do {
                currentFlag = allSelectedState.l();
            } while (!allSelectedState.k(currentFlag, Boolean.TRUE));
        }
    }

    public final void exitSelectionMode() {
        k selectionModeState = this.selectionMode;
        Object current;
        do {
            current = selectionModeState.l();
        } while (!selectionModeState.k(current, Boolean.FALSE));
        // Leaving selection mode also clears every item's selection, so re-entering it starts with
        // nothing selected.
        clearSelection();
    }

    public final void enterSelectionMode() {
        k selectionModeState = this.selectionMode;
        Object current;
        do {
            // Only the mode flag changes; no item is selected here.
            current = selectionModeState.l();
        } while (!selectionModeState.k(current, Boolean.TRUE));
    }

    public final void deselectItem(MediaItem image) {
        Intrinsics.checkNotNullParameter(image, "image");
        k mediaItems = this.mediaItems;
        ArrayList currentItems = MutableLists.toMutableList((Collection) mediaItems.l());
        ArrayList newList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(currentItems, 10));
        for (MediaItem item : (ArrayList<MediaItem>) currentItems) {
            // Unlike `toggleItem`, there is no `recovered` check, so a recovered item with this
            // path is also copied with the new flags.
            if (Intrinsics.areEqual(item.path, image.path)) {
                item = MediaItem.copy(item, false, false, 11);
            }
            newList.add(item);
        }
        Object current;
        do {
            current = mediaItems.l();
        } while (!mediaItems.k(current, newList));
        // Any deselection means not everything is selected, so the flag is forced to FALSE without
        // a rescan.
        k allSelectedState = this.allSelected;
        Object currentFlag;
        do {
            currentFlag = allSelectedState.l();
        } while (!allSelectedState.k(currentFlag, Boolean.FALSE));
    }

    public final void markItems(ArrayList markedItems) {
        k mediaItems = this.mediaItems;
        ArrayList currentItems = MutableLists.toMutableList((Collection) mediaItems.l());
        ArrayList updatedItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(currentItems, 10));
        for (MediaItem item : (ArrayList<MediaItem>) currentItems) {
            // Searches `markedItems` linearly for each current item by path; the cost is the
            // product of the two list sizes.
            Iterator iterator = markedItems.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((MediaItem) match).path, item.path));
            if ((MediaItem) match != null) {
                // Only items that have a path match are replaced by an updated copy; the rest are
                // added unchanged.
                item = MediaItem.copy(item, false, true, 7);
            }
            updatedItems.add(item);
        }
        Object current;
        do {
            current = mediaItems.l();
        } while (!mediaItems.k(current, updatedItems));
    }

    public final void clearQuery() {
        k searchQueryState = this.searchQuery;
        Object current;
        do {
            // Sets the query back to null, which is the same value the query source starts with.
            current = searchQueryState.l();
        } while (!searchQueryState.k(current, null));
    }

    /** The folder listed last, reloaded by {@link #reload()}. */
    private String loadedFolder;

    /** Lists [folder] again. */
    public final void reload() {
        // Does nothing until `setLoadedFolder` has stored a folder.
        if (this.loadedFolder != null) {
            loadPhotos(this.loadedFolder);
        }
    }

    /** Called by the load coroutine with the folder it lists. */
    final void setLoadedFolder(String folder) {
        this.loadedFolder = folder;
    }

    private MediaItem itemOf(File file) {
        for (Object element : (Iterable) this.mediaItems.l()) {
            MediaItem item = (MediaItem) element;
            // Compares against the absolute path, so the stored `path` must be absolute to match.
            if (Intrinsics.areEqual(item.path, file.getAbsolutePath())) {
                return item;
            }
        }
        return null;
    }

    /** Flips the selection of the file's item (entering selection mode). */
    public final void flipSelection(File file) {
        MediaItem item = itemOf(file);
        // If no item matches, selection mode is not entered either.
        if (item != null) {
            enterSelectionMode();
            toggleItem(item);
        }
    }

    public final void select(MediaItem item) {
        // Toggles only from unselected, so calling this twice leaves the item selected.
        if (!item.isSelected) {
            toggleItem(item);
        }
    }

    public final void selectItem(MediaItem item) {
        select(item);
    }

    public final void deselect(MediaItem item) {
        deselectItem(item);
    }

    public final void enableSelection() {
        enterSelectionMode();
    }

    /** Selects every item (true) or none (false). */
    public final void selectAll(boolean selected) {
        // When `selected` already matches the flag, `selectAll(true)` does nothing.
        // `selectAll(false)` still clears every item, which also drops individual selections that
        // were made while the flag was false.
        if (selected != ((Boolean) this.allSelected.l())) {
            toggleSelectAll();
        } else if (!selected) {
            clearSelection();
        }
    }

    /** True while at least one item is selected, so "recover" has something to act on. */
    public final boolean isRecoverEnabled() {
        return hasSelectedItems();
    }

    /** Drops the message shown to the user. */
    public final void clearMessage() {
        clearQuery();
    }

    /** Deletes one file and its item; [onResult] gets true. */
    public final void deleteFile(File file, Function1 onResult) {
        deleteMedia(file, onResult);
    }

    /** Deletes the selected files and leaves selection mode. */
    public final void deleteAll() {
        // The delete result is ignored. The method then exits selection mode, which clears
        // selection on the remaining items.
        deleteSelected(new Function1<Object, Object>() {
            @Override
            public Object invoke(Object done) {
                return kotlin.Unit.INSTANCE;
            }
        });
        exitSelectionMode();
    }

    public final void deleteSelectedPhotos() {
        deleteAll();
    }

    /** The files of the selected items. */
    public final ArrayList<File> selectedFiles() {
        ArrayList<File> files = new ArrayList<>();
        for (Object element : (Iterable) this.mediaItems.l()) {
            MediaItem item = (MediaItem) element;
            if (item.isSelected) {
                files.add(new File(item.path));
            }
        }
        return files;
    }

    /** Shares the selected files (as images, or as videos when [fromVideos]) and leaves selection mode. */
    public final void shareSelectedPhotos(boolean fromVideos) {
        ArrayList<File> files = selectedFiles();
        if (!files.isEmpty()) {
            // A single file uses `ACTION_SEND` with one stream Uri. Two or more files use
            // `ACTION_SEND_MULTIPLE` with a Uri list.
            Intent intent = new Intent(files.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
            ArrayList<Uri> uris = new ArrayList<>();
            for (File file : files) {
                // The FileProvider authority used is the package name, so a provider with that
                // authority must be declared in the manifest or `getUriForFile` throws.
                uris.add(androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName(), file));
            }
            intent.setType(fromVideos ? "video/*" : "*/*");
            if (uris.size() == 1) {
                intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            } else {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            }
            // The read grant lets the receiving app open the content URIs.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "Share via");
            // `NEW_TASK` is needed because `context` is not required to be an Activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
        // Runs even when nothing was selected, so the screen always leaves selection mode.
        exitSelectionMode();
    }

    public final void shareAll() {
        shareSelectedPhotos(false);
    }
}
