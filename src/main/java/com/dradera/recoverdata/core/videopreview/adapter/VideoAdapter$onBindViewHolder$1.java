/*
 * Function2 that holds the adapter, the bound position and its holder. Its invoke prepares that
 * position's player at most once and completes without suspending.
 */
package com.dradera.recoverdata.core.videopreview.adapter;

import app.videopreview.ui.RecoveredVideoViewHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine SavedVideoAdapter.onBindViewHolder starts on the main thread: a page bound without
 * a player gets one, loaded with its video, so it shows and plays when it comes on screen.
 */
final class VideoAdapter$onBindViewHolder$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SavedVideoAdapter adapter;
    private final int position;
    private final RecoveredVideoViewHolder holder;

    VideoAdapter$onBindViewHolder$1(SavedVideoAdapter adapter, int position, RecoveredVideoViewHolder holder, Continuation<?> completion) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The size check comes first because the list can shrink between binding and this run, for
        // example after a delete. A position that already has a player is left alone, so rebinding
        // does not build a second one.
        if (position < adapter.files.size() && adapter.players.get(position) == null) {
            adapter.preparePlayer(position);
        }
        return Unit.INSTANCE;
    }
}
