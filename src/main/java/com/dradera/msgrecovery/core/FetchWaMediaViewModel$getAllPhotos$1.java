/*
 * Coroutine body that lists one cached media folder for the screen. It records the folder, raises
 * the loading flag, and builds MediaItems for the folder's plain files, newest first. Each item is
 * checked against the recovery folder matching the folder's name. It then publishes the list and
 * lowers the loading flag, so the flag is true only while the listing runs.
 */
package com.dradera.msgrecovery.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.recovery.media.MediaItem;
import utils.AdUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine FetchWaMediaViewModel.loadPhotos starts: lists the files of one cached WhatsApp
 * media folder, newest first, as unselected items; an item whose "Recovered_" copy is already in
 * the recovery folder of its kind (Images, Videos, Audios, else documents) comes marked recovered.
 */
final class FetchWaMediaViewModel$getAllPhotos$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FetchWaMediaViewModel viewModel;
    private final String folder;

    FetchWaMediaViewModel$getAllPhotos$1(FetchWaMediaViewModel viewModel, String folder, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.folder = folder;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.setLoadedFolder(folder);
        viewModel.isLoading.setValue(Boolean.TRUE);
        File dir = new File(folder);
        File recoveryDir = recoveryDirFor(dir.getName());
        // The filter skips subfolders; listFiles returns null when the folder is missing or
        // unreadable.
        File[] files = dir.listFiles(File::isFile);
        ArrayList<MediaItem> items = new ArrayList<>();
        // A null listing leaves the item list empty, so the screen still gets a list and the
        // loading flag is still cleared.
        if (files != null) {
            // Reversed order puts the newest modification time first: files stamped 300 and 100
            // come out as 300, then 100.
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                // Recovery is judged by name alone: photo.jpg counts as recovered when
                // Recovered_photo.jpg exists in the recovery folder.
                boolean recovered = new File(recoveryDir, "Recovered_" + file.getName()).exists();
                // Every item starts unselected, and the path is absolute, so later use of it does
                // not depend on the working folder.
                items.add(new MediaItem(file.getAbsolutePath(), file.getName(), false, recovered));
            }
        }
        // The list is replaced whole, not appended to, so a reload drops the previous folder's
        // items.
        viewModel.mediaItems.setValue(items);
        viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** The recovery folder of a "Wa Recovery" cache folder's kind. */
    private static File recoveryDirFor(String folderName) {
        // Only the exact names Images, Videos and Audios pick their own folders; any other name,
        // including a differently cased one, falls through to documents.
        switch (folderName) {
            case "Images":
                return AdUtils.imagesRecoveryDir();
            case "Videos":
                return AdUtils.videosRecoveryDir();
            case "Audios":
                return AdUtils.audioRecoveryDir();
            default:
                return AdUtils.documentsRecoveryDir();
        }
    }
}
