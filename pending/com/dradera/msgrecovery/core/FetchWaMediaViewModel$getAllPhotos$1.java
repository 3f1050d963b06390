package com.dradera.msgrecovery.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.recovery.media.MediaItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine FetchWaMediaViewModel.loadPhotos starts: lists the files of one cached WhatsApp
 * media folder, newest first, as unselected items.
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
        File[] files = new File(folder).listFiles(File::isFile);
        ArrayList<MediaItem> items = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                items.add(new MediaItem(file.getAbsolutePath(), file.getName(), false, false));
            }
        }
        viewModel.mediaItems.setValue(items);
        viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
