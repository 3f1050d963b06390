package com.dradera.msgrecovery.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.recovery.media.MediaItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.k;
import utils.AdUtils;

/**
 * The load coroutine of FetchWaMediaViewModel.loadPhotos: lists the files the media observer
 * copied into [folder] (a "Wa Recovery/..." cache folder), newest first, each marked recovered when
 * its "Recovered_" copy is already in the matching recovery folder, and publishes them with the
 * loading flag around the work. A missing folder gives an empty list.
 */
final class FetchWaMediaViewModel$getAllPhotos$1 implements Function2<Object, Continuation<? super Unit>, Object> {
    private final FetchWaMediaViewModel viewModel;
    private final String folder;

    FetchWaMediaViewModel$getAllPhotos$1(FetchWaMediaViewModel viewModel, String folder, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.folder = folder;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        viewModel.setLoadedFolder(folder);
        set(viewModel.isLoading, Boolean.TRUE);
        File dir = new File(folder);
        File recoveryDir = recoveryDirFor(dir.getName());
        File[] files = dir.listFiles();
        ArrayList<MediaItem> items = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                boolean recovered = new File(recoveryDir, "Recovered_" + file.getName()).exists();
                items.add(new MediaItem(file.getAbsolutePath(), file.getName(), false, recovered));
            }
        }
        set(viewModel.mediaItems, items);
        set(viewModel.isLoading, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** The recovery folder of the cache folder's kind (Images, Videos, Audios, else documents). */
    private static File recoveryDirFor(String folderName) {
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

    private static void set(k state, Object value) {
        Object current;
        do {
            current = state.l();
        } while (!state.k(current, value));
    }
}
