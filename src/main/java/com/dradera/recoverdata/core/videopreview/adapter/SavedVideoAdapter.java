/*
 * Pages saved videos, keeping at most one ExoPlayer per page position in a sparse array, next to
 * the bound PlayerViews and view holders for those positions. Binding a page wires its share and
 * delete buttons and title, and reattaches any player the page already has. updateFiles replaces
 * the list, releases players more than one page from the current position, pauses the direct
 * neighbours, reloads the current page only when its file changed, starts it and prepares the
 * pages on each side. setItems and resume lead into this work, and pause stops one page.
 */
package com.dradera.recoverdata.core.videopreview.adapter;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;

import J8.z_2;

import Q8.d_2;

import R1.Q_2;
import R1.p0_2;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.c_2;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.videopreview.ui.RecoveredVideoViewHolder;

import app.compat.DataSourceFactory;
import app.compat.ItemVideoBinding;

import z8.Intrinsics;

public final class SavedVideoAdapter extends Q_2 {
    public final Context context;
    /**
     * Passed to every view holder created in h.
     */
    public final boolean autoPlay;
    public final boolean loop;
    /**
     * Scope on which binding launches its coroutine.
     */
    public final CoroutineScope lifecycleOwner;
    public final boolean muted;
    public final Object playerFactory;
    public final ArrayList<FileInfo> files = new ArrayList<>();
    /**
     * Keyed by page position; filled by preparePlayer and updateFiles, and trimmed by updateFiles
     * to the current page and its two neighbours.
     */
    public final SparseArray<ExoPlayer> players = new SparseArray<>();
    /**
     * Filled during binding, so a player created before its page is bound is attached later, when
     * binding finds it.
     */
    public final SparseArray<PlayerView> playerViews = new SparseArray<>();
    /** The videos shown, under the names the player screen and the page buttons read. */
    public final ArrayList<FileInfo> items = files;
    public final ArrayList<FileInfo> videos = files;
    /** The bound pages by position (dropped with the screen's view). */
    public final SparseArray<RecoveredVideoViewHolder> holders = new SparseArray<>();
    /** The screen the pages' buttons act on (set by it with setHost). */
    public final holders.HostRef hostRef = new holders.HostRef();
    public final callbacks.VideoClickHandler clickHandler = new callbacks.VideoClickHandler();
    /** Runs when a saved video's delete button is pressed: (video, position). */
    public kotlin.jvm.functions.Function2<FileInfo, Integer, kotlin.Unit> onDeleteClick;

    public SavedVideoAdapter(Context context, boolean autoPlay, boolean loop, CoroutineScope lifecycleOwner, boolean muted, Object playerFactory) {
        this.context = context;
        this.autoPlay = autoPlay;
        this.loop = loop;
        this.lifecycleOwner = lifecycleOwner;
        this.muted = muted;
        this.playerFactory = playerFactory;
    }

    public static ExoPlayer createPlayer(Context context) {
        // Buffer duration checks of the load control
        // Each check requires its first value to be at least the second. Keep playback ≤ min ≤ max
        // (1024 ≤ 2048 ≤ 2048), and keep the constructor below in step.
        DefaultAllocator allocator = new DefaultAllocator(true, 65536);
        DefaultLoadControl bufferControl = new DefaultLoadControl.Builder().setAllocator(allocator)
                .setBufferDurationsMs(2048, 2048, 1024, 1024).build();
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        builder.setSeekForwardIncrementMs(5000L);
        builder.setSeekBackIncrementMs(5000L);
        builder.setLoadControl(bufferControl);
        return builder.build();
    }

    @Override
    public final int a() {
        return this.files.size();
    }

    @Override
    public final void g(p0_2 holder, final int position) {
        // The cast relies on h always creating a RecoveredVideoViewHolder.
        RecoveredVideoViewHolder videoViewHolder = (RecoveredVideoViewHolder) holder;
        ItemVideoBinding binding = videoViewHolder.binding;
        // Rebinding a position replaces the holder stored for it.
        this.holders.put(position, videoViewHolder);
        // A saved video can be shared or deleted from its page.
        final FileInfo pageFile = files.get(position);
        View shareButton = videoViewHolder.a.findViewById(R.id.shareVideo);
        if (shareButton != null) {
            shareButton.setOnClickListener(v -> c_2.O(v.getContext(), new File(pageFile.getPath())));
        }
        View deleteButton = videoViewHolder.a.findViewById(R.id.deleteVideo);
        if (deleteButton != null) {
            deleteButton.setOnClickListener(v -> {
                // Pressing delete does nothing while no onDeleteClick is set.
                if (onDeleteClick != null) {
                    onDeleteClick.invoke(pageFile, position);
                }
            });
        }
        // SparseArray.append falls back to put when the key is not larger than all existing keys,
        // so rebinding a position replaces its view.
        this.playerViews.append(position, (PlayerView) binding.playerView);
        String fileName = files.get(position).getName();
        Intrinsics.e(fileName, "title");
        ((TextView) videoViewHolder.a.findViewById(R.id.videoTitle)).setText(fileName);
        if (android.support.v4.media.session.b_2.d) {
            c_2.t((ImageView) binding.thumbnail);
        }
        d_2 defaultDispatcher = z_2.a;
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = O8.l.a;
        // The rest of the binding runs in a coroutine launched on lifecycleOwner with the main
        // dispatcher.
        kotlinx.coroutines.a_2.e(lifecycleOwner, mainDispatcher, null, new VideoAdapter$onBindViewHolder$1(this, position, videoViewHolder, null), 2);
        ExoPlayer savedPlayer = this.players.get(position);
        // A page that already has a player gets it back with controls showing; a page without one
        // stays empty until preparePlayer or updateFiles creates one.
        if (savedPlayer != null) {
            PlayerView playerView = (PlayerView) binding.playerView;
            playerView.setPlayer(savedPlayer);
            playerView.showController();
        }
    }

    @Override
    public final p0_2 h(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        // The view is inflated without being attached, because the adapter's caller adds it to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        Intrinsics.b(view);
        return new RecoveredVideoViewHolder(this, this.autoPlay, view);
    }

    /**
     * Precondition: 0 ≤ position < files.size(), because files.get throws outside that range.
     * Reuses or creates the page's player, loads its file as a single progressive source and
     * prepares it, but never starts playback.
     */
    public final void preparePlayer(int position) {
        ExoPlayer getPlayer = this.players.get(position);
        Context context = this.context;
        if (getPlayer == null) {
            getPlayer = createPlayer(context);
            this.players.put(position, getPlayer);
        }
        // The user agent is built from the app's package name.
        String userAgent = Util.getUserAgent(context, context.getPackageName().toString());

        DataSourceFactory defaultDataSource = new DataSourceFactory(context, userAgent);

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();

        String videoUri = files.get(position).getPath();

        MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(new File(videoUri)));
        ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(defaultDataSource, extractorsFactory)
                .setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem);
        ExoPlayer playerImpl = getPlayer;

        // Setting the sources again replaces whatever the player held, so calling this twice
        // reloads the file.
        playerImpl.setMediaSources(Collections.singletonList(progressiveMediaSource));
        playerImpl.prepare();
        // With a single item, REPEAT_MODE_ALL loops the video.
        playerImpl.setRepeatMode(Player.REPEAT_MODE_ALL);
        PlayerView eachPlayerView = this.playerViews.get(position);
        if (eachPlayerView != null) {
            eachPlayerView.setPlayer(getPlayer);
        }

    }


    public final void updateFiles(int position, ArrayList<FileInfo> data) {
        // data must not be this adapter's own list, because files is cleared before data is read.
        this.files.clear();
        ArrayList<FileInfo> dumpData = new ArrayList<>();
        for (FileInfo dump : data) {
            if (dump != null) {
                dumpData.add(dump);
            }
        }
        files.addAll(dumpData);
        d();
        // An out-of-range position skips player management entirely, but the steps after this
        // block still run.
        if (position >= 0 && position < files.size()) {
            // Walk backwards so removing an entry doesn't shift the ones not yet visited
            for (int i = this.players.size() - 1; i >= 0; i--) {
                int keyAt = this.players.keyAt(i);
                ExoPlayer playerView = this.players.valueAt(i);
                // Example with position 3 and players at keys 0 to 5: keys 0, 1 and 5 are released
                // and removed, keys 2 and 4 are paused, and key 3 is left alone.
                if (keyAt > position + 1 || position - 1 > keyAt) {
                    if (playerView != null) {
                        playerView.release();
                    }
                    this.players.remove(keyAt);
                } else if (keyAt != position) {
                    if (playerView != null) {
                        playerView.pause();
                    }
                }
            }
            ExoPlayer getPlayer = this.players.get(position);
            // A player that already plays this page's file keeps going; a new or changed file is
            // loaded.
            MediaItem current = getPlayer == null ? null : getPlayer.getCurrentMediaItem();
            // The page's file Uri is compared with the loaded item's Uri, so an unchanged page
            // keeps its playback position.
            if (current == null || !Uri.fromFile(new File(files.get(position).getPath())).equals(current.localConfiguration.uri)) {
                Context context = this.context;
                // An existing player is reused for a changed file; only a page with no player gets
                // a new one.
                ExoPlayer newPlayer = getPlayer != null ? getPlayer : createPlayer(context);
                this.players.put(position, newPlayer);
                String userAgent = Util.getUserAgent(context, context.getPackageName());
                DataSourceFactory defaultDataSource = new DataSourceFactory(context, userAgent);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                String videoUri = files.get(position).getPath();
                MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(new File(videoUri)));
                ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(defaultDataSource, extractorsFactory)
                        .setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576)
                        .createMediaSource(mediaItem);
                List mediaSources = Collections.singletonList(progressiveMediaSource);
                newPlayer.setMediaSources(mediaSources);
                newPlayer.prepare();
                getPlayer = newPlayer;
            }
            // This also resumes a player that the walk above left untouched.
            getPlayer.setPlayWhenReady(true);
            PlayerView playerViewForPosition = this.playerViews.get(position);
            if (playerViewForPosition != null) {
                playerViewForPosition.setPlayer(getPlayer);
            }
            // Each neighbour is loaded with its file now, so swiping to it does not have to wait
            // for it to be prepared.
            if (position > 0) {
                preparePlayer(position - 1);
            }
            if (position < files.size() - 1) {
                preparePlayer(position + 1);
            }
        }
        // When position is out of range, get finds no player and nothing plays.
        ExoPlayer obj = this.players.get(position);
        if (obj != null) {
            obj.play();
        }
        // This bound uses files.size(), which no longer counts the nulls dropped from data.
        if (files.size() > position + 1) {
            // Even a negative position reaches this line; with position -1 and three files, page 0
            // is prepared.
            preparePlayer(position + 1);
        }
        // Requires position ≥ 2, so with position 1, page 0 is prepared only by the in-range block
        // above.
        if (position - 1 > 0) {
            preparePlayer(position - 1);
        }
    }

    /** The screen the pages' back / next / previous / recover buttons act on. */
    public final void setHost(Object host) {
        // Both the page buttons' reference and the click handler get the same host.
        this.hostRef.host = host;
        this.clickHandler.fragment = host;
    }

    /** Shows these videos, starting the player of the page at position (updateFiles). */
    public final void setItems(int position, ArrayList<FileInfo> data) {
        updateFiles(position, data);
    }

    /** Pauses the page's player, if it has one. */
    public final void pause(int position) {
        // A page without a player is ignored.
        ExoPlayer player = this.players.get(position);
        if (player != null) {
            player.pause();
        }
    }

    /** Plays the page's video, preparing its player first when the page has none yet. */
    public final void resume(int position) {
        // The bounds check keeps preparePlayer's files.get in range.
        if (position < 0 || position >= files.size()) {
            return;
        }
        if (this.players.get(position) == null) {
            preparePlayer(position);
        }
        ExoPlayer player = this.players.get(position);
        if (player != null) {
            player.setPlayWhenReady(true);
            player.play();
        }
    }
}
