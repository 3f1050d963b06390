package com.dradera.recoverdata.core.videopreview.adapter;

import A0.F_2;

import D5.SettingsOptionsAdapter;

import E0.C_2;
import E0.i_2;

import J0.g_2;

import J8.z_2;

import O0.P_2;

import Q8.d_2;

import R1.Q_2;
import R1.p0_2;

import S0.e_2;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.o_2;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.c_2;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;

import j.H_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.videopreview.ui.RecoveredVideoViewHolder;

import app.compat.DataSourceFactory;
import app.compat.ItemVideoBinding;

import x0.u_2;

import z8.Intrinsics;

/**
 * Holds at most one player per adapter position in players, and the last bound view per position
 * in playerViews. Both are keyed by position, not by file.
 */
public final class SavedVideoAdapter extends Q_2 {
    public final Context context;
    public final boolean autoPlay;
    public final boolean loop;
    public final o_2 lifecycleOwner;
    public final boolean muted;
    public final H_2 playerFactory;
    public final ArrayList<FileInfo> files = new ArrayList<>();
    public final SparseArray<ExoPlayer> players = new SparseArray<>();
    public final SparseArray<PlayerView> playerViews = new SparseArray<>();

    public SavedVideoAdapter(Context context, boolean autoPlay, boolean loop, o_2 lifecycleOwner, boolean muted, H_2 playerFactory) {
        this.context = context;
        this.autoPlay = autoPlay;
        this.loop = loop;
        this.lifecycleOwner = lifecycleOwner;
        this.muted = muted;
        this.playerFactory = playerFactory;
    }

    /**
     * Every player gets the same buffering: minimum and maximum buffer are 2048 ms, and playback
     * starts or resumes after 1024 ms are buffered.
     */
    public static C_2 createPlayer(Context context) {
        // Buffer duration checks of the load control
        i_2.a(1024, 0, "bufferForPlaybackMs", "0");
        i_2.a(1024, 0, "bufferForPlaybackAfterRebufferMs", "0");
        // Each check requires its first value to be at least the second. Keep playback ≤ min ≤ max
        // (1024 ≤ 2048 ≤ 2048), and keep the constructor below in step.
        i_2.a(2048, 1024, "minBufferMs", "bufferForPlaybackMs");
        i_2.a(2048, 1024, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        i_2.a(2048, 2048, "maxBufferMs", "minBufferMs");
        e_2 allocator = new e_2();
        i_2 bufferControl = new i_2(allocator, 2048, 2048, 1024, 1024);
        E0.o_2 builder = new E0.o_2(context);
        A0.a_2.i(!builder.u);
        builder.o = 5000L;
        A0.a_2.i(!builder.u);
        builder.n = 5000L;
        builder.b(bufferControl);
        return builder.a();
    }

    @Override
    public final int a() {
        return this.files.size();
    }

    @Override
    public final void g(p0_2 holder, final int position) {
        RecoveredVideoViewHolder videoViewHolder = (RecoveredVideoViewHolder) holder;
        ItemVideoBinding binding = videoViewHolder.binding;
        // The view is recorded by position so that preparePlayer and updateFiles can attach a
        // player to it later.
        this.playerViews.append(position, (PlayerView) binding.playerView);
        String fileName = files.get(position).getName();
        Intrinsics.e(fileName, "title");
        ((TextView) videoViewHolder.a.findViewById(R.id.videoTitle)).setText(fileName);
        if (android.support.v4.media.session.b_2.d) {
            c_2.t((ImageView) binding.thumbnail);
        }
        d_2 defaultDispatcher = z_2.a;
        kotlinx.coroutines.android.a_2 mainDispatcher = O8.l.a;
        kotlinx.coroutines.a_2.e(lifecycleOwner, mainDispatcher, null, new VideoAdapter$onBindViewHolder$1(this, position, videoViewHolder, null), 2);
        // A player already created for this position is attached straight away instead of being
        // rebuilt.
        ExoPlayer savedPlayer = this.players.get(position);
        if (savedPlayer != null) {
            PlayerView playerView = (PlayerView) binding.playerView;
            playerView.setPlayer(savedPlayer);
            playerView.j(playerView.i());
        }
    }

    @Override
    public final p0_2 h(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        Intrinsics.b(view);
        return new RecoveredVideoViewHolder(this, this.autoPlay, view);
    }

    /**
     * Reuses or creates this position's player, then loads the file at the same index as its only
     * source. The position must lie inside files, or files.get throws.
     */
    public final void preparePlayer(int position) {
        ExoPlayer getPlayer = this.players.get(position);
        Context context = this.context;
        if (getPlayer == null) {
            getPlayer = createPlayer(context);
            this.players.put(position, getPlayer);
        }
        String userAgent = F_2.B(context, context.getPackageName().toString());

        DataSourceFactory defaultDataSource = new DataSourceFactory(context, userAgent);

        W0.l extractor = new W0.l();
        SettingsOptionsAdapter extractorsFactory = new SettingsOptionsAdapter(extractor, 21);
        a5.LoadErrorPolicy loadErrorPolicy = new a5.LoadErrorPolicy(9);

        String videoUri = files.get(position).getPath();

        u_2 mediaItem = u_2.a(Uri.fromFile(new File(videoUri)));
        mediaItem.b.getClass();
        mediaItem.b.getClass();
        mediaItem.b.getClass();
        J0.e_2 loadErrorHandlingPolicy = g_2.a;
        P_2 progressiveMediaSource = new P_2(mediaItem, defaultDataSource, extractorsFactory, loadErrorHandlingPolicy, loadErrorPolicy, 1048576);
        C_2 playerImpl = (C_2) getPlayer;
        playerImpl.k0();

        playerImpl.a0(Collections.singletonList(progressiveMediaSource));
        playerImpl.V();
        playerImpl.d0(2);
        PlayerView eachPlayerView = this.playerViews.get(position);
        if (eachPlayerView != null) {
            eachPlayerView.setPlayer(getPlayer);
        }

    }


    /**
     * Null entries in data are dropped. When data holds nulls, indexes into files and into data no
     * longer match.
     */
    public final void updateFiles(int position, ArrayList<FileInfo> data) {
        this.files.clear();
        ArrayList<FileInfo> dumpData = new ArrayList<>();
        for (FileInfo dump : data) {
            if (dump != null) {
                dumpData.add(dump);
            }
        }
        files.addAll(dumpData);
        d();
        // The player window is rebuilt only for a position inside the new list.
        if (position >= 0 && position < files.size()) {
            // Walk backwards so removing an entry doesn't shift the ones not yet visited
            for (int i = this.players.size() - 1; i >= 0; i--) {
                int keyAt = this.players.keyAt(i);
                ExoPlayer playerView = this.players.valueAt(i);
                // Only players within one step of position survive. For position 5, keys 4, 5 and
                // 6 stay; all others get W() and leave the map.
                if (keyAt > position + 1 || position - 1 > keyAt) {
                    if (playerView != null) {
                        ((C_2) playerView).W();
                    }
                    this.players.remove(keyAt);
                } else if (keyAt != position) {
                    if (playerView != null) {
                        ((B8.a_2) playerView).q();
                    }
                }
            }
            ExoPlayer getPlayer = this.players.get(position);
            if (getPlayer == null) {
                Context context = this.context;
                C_2 newPlayer = createPlayer(context);
                this.players.put(position, newPlayer);
                String userAgent = F_2.B(context, context.getPackageName());
                DataSourceFactory defaultDataSource = new DataSourceFactory(context, userAgent);
                W0.l extractor = new W0.l();
                SettingsOptionsAdapter extractorsFactory = new SettingsOptionsAdapter(extractor, 21);
                a5.LoadErrorPolicy loadErrorPolicy = new a5.LoadErrorPolicy(9);
                String videoUri = files.get(position).getPath();
                u_2 mediaItem = u_2.a(Uri.fromFile(new File(videoUri)));
                mediaItem.b.getClass();
                mediaItem.b.getClass();
                mediaItem.b.getClass();
                J0.e_2 loadErrorHandlingPolicy = g_2.a;
                P_2 progressiveMediaSource = new P_2(mediaItem, defaultDataSource, extractorsFactory, loadErrorHandlingPolicy, loadErrorPolicy, 1048576);
                newPlayer.k0();
                List mediaSources = Collections.singletonList(progressiveMediaSource);
                newPlayer.k0();
                newPlayer.a0(mediaSources);
                newPlayer.V();
                getPlayer = newPlayer;
            }
            ((C_2) getPlayer).c0(true);
            PlayerView playerViewForPosition = this.playerViews.get(position);
            if (playerViewForPosition != null) {
                playerViewForPosition.setPlayer(getPlayer);
            }
            // Neighbours are prepared only where they exist: position 0 prepares only 1, and the
            // last position prepares only the one before it.
            if (position > 0) {
                preparePlayer(position - 1);
            }
            if (position < files.size() - 1) {
                preparePlayer(position + 1);
            }
        }
        // This also runs when position was out of range. SparseArray.get then returns null and the
        // call is skipped.
        ExoPlayer obj = this.players.get(position);
        if (obj != null) {
            ((B8.a_2) obj).r();
        }
        // This bound uses data.size(), which still counts the nulls dropped from files.
        if (data.size() > position + 1) {
            preparePlayer(position + 1);
        }
        // This is true only from position 2 upward; for position 1, 0 > 0 is false.
        if (position - 1 > 0) {
            preparePlayer(position - 1);
        }
    }
}
