/*
 * A callback that takes a Boolean outcome. It passes a main-dispatcher scope and a new
 * onMainActionClick block, carrying the player fragment and that outcome, to a_2.e. It then stores
 * the outcome in AppFlags.lastActionResult and returns Unit.
 */
package com.dradera.recoverdata.recovery.video.playback;

import android.support.v4.media.session.AppFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class PlaybackStateCallback implements Function1 {

    public final RecoveryVideoPlayerFragment fragment;

    public PlaybackStateCallback(RecoveryVideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing
        // with an exception.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.a_2.e(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), null, null, new RecoveryVideoPlayerFragment$onMainActionClick$1$1$1$1$1(this.fragment, booleanValue, null), 3);
        AppFlags.lastActionResult = booleanValue;
        return Unit.INSTANCE;
    }
}
