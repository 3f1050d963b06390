/*
 * Plays one video file with Media3 ExoPlayer and shows a bottom sheet that cannot be cancelled
 * while that file is recovered. onCreateView inflates the layout and looks up the player view and
 * buttons. onViewCreated builds the player with small buffers, loads the path from the arguments,
 * starts playback and wires the buttons. onResume and onPause resume and pause playback, and
 * onDestroyView releases the player and drops the binding. The player is created only in
 * onViewCreated, so every lifecycle method that touches exoPlayer depends on that method having
 * run with a non-null context.
 */
package com.dradera.msgrecovery.video;

import base.BaseRecoveryFragment;

import wavideo.FragmentSavedAudioBinding;

import app.compat.TypedHolder;

import app.navigation.ActionLambda;
import app.navigation.DispatchRunnable;
import app.navigation.PagerStateListener;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

import listeners.FragmentClickListener;

import recovery.saved.ui.SavedViewClickListener;

import androidx.media3.common.MediaItem;

import z8.f_2;

public final class VideoPlayerFragment extends BaseRecoveryFragment {

    /**
     * Set in onCreateView and cleared to null in onDestroyView. A null value tells
     * RecoverSheetShowListener that the view is gone, and onDestroyView checks it before clearing
     * the recover button's handler.
     */
    public TypedHolder binding;
    /**
     * Built only in onViewCreated when getContext() is non-null. Every other use null-checks it,
     * and that null branch ends in throw null.
     */
    public ExoPlayer exoPlayer;
    /**
     * These views come from findViewById in onCreateView with no presence check, so a layout
     * lacking one of the ids leaves that field null until a use reaches its null branch.
     */
    public ImageView shareBtn;
    public ImageView deleteBtn;
    public ImageView backBtn;
    public View recoverBtn;
    public TextView unlockWithTv;
    public TextView rewardedAdTv;
    /**
     * Last sheet shown by showRecoveringSheet, kept so that a second call while it is still
     * showing returns without opening another.
     */
    public BottomSheetDialog recoverDialog;
    /**
     * Binding for the recovering sheet, replaced each time showRecoveringSheet builds a new sheet.
     */
    public FragmentSavedAudioBinding recoveringFilesBsBinding;

    /** The "unlock with an ad" text (the Kotlin bodies' name for {@link #unlockWithTv}). */
    public final TextView getUnlockWithTxt() {
        return this.unlockWithTv;
    }

    /** The line above the recover button (the Kotlin bodies' name for {@link #rewardedAdTv}). */
    public final TextView getHeading() {
        return this.rewardedAdTv;
    }

    /**
     * Shows the recovering sheet for destinationFolder unless one is already showing. The recovery
     * itself starts from the sheet's on-show listener, not here.
     */
    public final void showRecoveringSheet(File destinationFolder) {
        Dialog existingDialog = this.recoverDialog;
        if (existingDialog != null && existingDialog.isShowing()) {
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent, since the view becomes the dialog's content below.
        View inflated = inflater.inflate(R.layout.recovering_sheet, null, false);
        // id of the first required view that is missing, reported below
        int missingId = R.id.done_animation;
        // Each required view is looked up in turn, and missingId moves ahead before each lookup,
        // so a failure names the first absent view. For example, a layout missing recovering_files
        // falls through with missingId set to that id.
        LottieAnimationView doneAnim = (LottieAnimationView) ViewBindings.findChildViewById(inflated, R.id.done_animation);
        if (doneAnim != null) {
            missingId = R.id.during_recovery_group;
            Group duringRec = (Group) ViewBindings.findChildViewById(inflated, R.id.during_recovery_group);
            if (duringRec != null) {
                missingId = R.id.linearProgressIndicator;
                // The progress indicator only has to exist; it is not kept in the binding.
                if ((LinearProgressIndicator) ViewBindings.findChildViewById(inflated, R.id.linearProgressIndicator) != null) {
                    missingId = R.id.recovering_files;
                    TextView recoverFiles = (TextView) ViewBindings.findChildViewById(inflated, R.id.recovering_files);
                    if (recoverFiles != null) {
                        this.recoveringFilesBsBinding = new FragmentSavedAudioBinding((ConstraintLayout) inflated, doneAnim, duringRec, recoverFiles);
                        Context ctx = requireContext();
                        BottomSheetDialog sheetDialog = new BottomSheetDialog(ctx, R.style.BottomSheetStyle);
                        // Neither the back key nor a tap outside closes the sheet.
                        sheetDialog.setCancelable(false);
                        sheetDialog.setCanceledOnTouchOutside(false);
                        FragmentSavedAudioBinding localBinding = this.recoveringFilesBsBinding;
                        if (localBinding == null) {
                            f_2.h("recoveringFilesBsBinding");
                            throw null;
                        }
                        sheetDialog.setContentView((ConstraintLayout) localBinding.root);
                        localBinding = this.recoveringFilesBsBinding;
                        if (localBinding == null) {
                            f_2.h("recoveringFilesBsBinding");
                            throw null;
                        }
                        String str = getString(R.string.recovering_videos);
                        ((TextView) localBinding.label).setText(str);
                        // Recovery is launched from onShow, so it begins only after the sheet is
                        // displayed, and the listener skips it if the view or activity is gone by
                        // then.
                        sheetDialog.setOnShowListener(new RecoverSheetShowListener(this, destinationFolder));
                        sheetDialog.show();
                        // Stored after show(), so the isShowing check at the top sees this sheet
                        // on the next call.
                        this.recoverDialog = sheetDialog;
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.e(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        View inflated = inflater.inflate(R.layout.fragment_video_player, container, false);
        // The player view is the only view checked here; if it is missing, inflation fails at once
        // with the resource name.
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflated, R.id.player_view);
        if (playerView == null) {
            String resourceName = inflated.getResources().getResourceName(R.id.player_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new TypedHolder((FrameLayout) inflated, playerView, 10, false);
        this.shareBtn = (ImageView) inflated.findViewById(R.id.saved_video_share_current_video);
        TypedHolder holder = this.binding;
        f_2.b(holder);
        this.deleteBtn = (ImageView) ((FrameLayout) holder.root).findViewById(R.id.saved_video_delete);
        holder = this.binding;
        f_2.b(holder);
        ImageView gradient = (ImageView) ((FrameLayout) holder.root).findViewById(R.id.saved_video_gradient);
        holder = this.binding;
        f_2.b(holder);
        this.backBtn = (ImageView) ((FrameLayout) holder.root).findViewById(R.id.saved_video_goBack);
        holder = this.binding;
        f_2.b(holder);
        this.recoverBtn = ((FrameLayout) holder.root).findViewById(R.id.btn_recover);
        holder = this.binding;
        f_2.b(holder);
        this.unlockWithTv = (TextView) ((FrameLayout) holder.root).findViewById(R.id.unlock_with_text);
        holder = this.binding;
        f_2.b(holder);
        this.rewardedAdTv = (TextView) ((FrameLayout) holder.root).findViewById(R.id.tv_rewarded_ad);
        holder = this.binding;
        f_2.b(holder);
        FrameLayout root = (FrameLayout) holder.root;
        f_2.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            f_2.h("exoPlayer");
            throw null;
        }
        // Released after super.onDestroyView; a released player cannot be reused, and a later
        // onViewCreated builds a new one.
        player.release();
        // While the binding is still set, every pending callback and message on the recover
        // button's handler is removed, including the runnable posted in onResume if it has not run
        // yet.
        if (this.binding != null) {
            View recoverBtn = this.recoverBtn;
            if (recoverBtn == null) {
                f_2.h("recoverBtn");
                throw null;
            }
            if (recoverBtn.getHandler() != null) {
                View recoverBtn2 = this.recoverBtn;
                if (recoverBtn2 == null) {
                    f_2.h("recoverBtn");
                    throw null;
                }
                Handler handler = recoverBtn2.getHandler();
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
        // Dropping the binding makes RecoverSheetShowListener skip recovery if its sheet appears
        // after the view is gone.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            f_2.h("exoPlayer");
            throw null;
        }
        // Paused here and resumed in onResume, so playback follows the fragment's foreground
        // state.
        player.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            f_2.h("exoPlayer");
            throw null;
        }
        player.play();
        View recoverBtn = this.recoverBtn;
        if (recoverBtn == null) {
            f_2.h("recoverBtn");
            throw null;
        }
        // Posted so it runs later from the button's message queue rather than inside onResume;
        // onDestroyView removes it if it is still pending.
        DispatchRunnable runnable = new DispatchRunnable(this, 23);
        recoverBtn.post(runnable);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        f_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // A missing argument bundle or key falls back to an empty path.
        String videoFilePath = args != null ? args.getString("video file path") : null;
        if (videoFilePath == null) {
            videoFilePath = "";
        }
        Context context = getContext();
        // With no context the player is never built, and the first exoPlayer check after this
        // block reaches its throw null branch.
        if (context != null) {
            // short buffer durations in milliseconds
            String name1 = "bufferForPlaybackMs";
            int i = 1024;
            String value = "0";
            // checked by setBufferDurationsMs: i >= 0 (name1 >= value)
            name1 = "bufferForPlaybackAfterRebufferMs";
            value = "0";
            // checked by setBufferDurationsMs: i >= 0 (name1 >= value)
            name1 = "minBufferMs";
            value = "bufferForPlaybackMs";
            // checked by setBufferDurationsMs: 2048 >= i (name1 >= value)
            name1 = "minBufferMs";
            value = "bufferForPlaybackAfterRebufferMs";
            // checked by setBufferDurationsMs: 2048 >= i (name1 >= value)
            name1 = "maxBufferMs";
            value = "minBufferMs";
            // checked by setBufferDurationsMs: 2048 >= 2048 (name1 >= value)
            // Arguments come in the same order as the checks above: min 2048, max 2048, then 1024
            // twice.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(2048, 2048, i, i).build();
            // With these durations playback starts once about 1024 ms is buffered, both at first
            // and after a stall, and loading aims to keep 2048 ms buffered ahead.
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
            builder.setLoadControl(loadControl);
            this.exoPlayer = builder.build();
            TypedHolder localBinding = this.binding;
            f_2.b(localBinding);
            ExoPlayer player = this.exoPlayer;
            if (player == null) {
                f_2.h("exoPlayer");
                throw null;
            }
            PlayerView playerView = (PlayerView) localBinding.content;
            playerView.setPlayer(player);
            player = this.exoPlayer;
            if (player == null) {
                f_2.h("exoPlayer");
                throw null;
            }
            PagerStateListener listener = new PagerStateListener(1);
            player.addListener(listener);
        }
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            f_2.h("exoPlayer");
            throw null;
        }
        // fromUri parses the path string as a URI; a plain path with no scheme is read as a local
        // file by the default data source.
        MediaItem mediaItem = MediaItem.fromUri(videoFilePath);
        player.setMediaItem(mediaItem);
        player = this.exoPlayer;
        if (player == null) {
            f_2.h("exoPlayer");
            throw null;
        }
        // prepare() starts loading, and playWhenReady true makes playback begin as soon as enough
        // is buffered.
        player.prepare();
        player = this.exoPlayer;
        if (player == null) {
            f_2.h("exoPlayer");
            throw null;
        }
        player.setPlayWhenReady(true);
        // Launches VideoPlayerFragment$onViewCreated$2 with the path, in a scope obtained from
        // this fragment.
        kotlinx.coroutines.a_2.e(androidx.lifecycle.u_2.f(this), null, null, new VideoPlayerFragment$onViewCreated$2(this, videoFilePath, null), 3);
        View recoverBtn = this.recoverBtn;
        if (recoverBtn == null) {
            f_2.h("recoverBtn");
            throw null;
        }
        // The recover button gets an ActionLambda carrying this fragment and the path, passed with
        // the key string through com.bumptech.glide.c_2.G.
        ActionLambda lambda = new ActionLambda(3, this, videoFilePath);
        com.bumptech.glide.c_2.G(recoverBtn, "wa_play_rcvr_vid_clk", lambda);
        ImageView backBtn = this.backBtn;
        if (backBtn == null) {
            f_2.h("backBtn");
            throw null;
        }
        // Back and delete share FragmentClickListener, told apart by the second argument (0 for
        // back, 1 for delete), while share also receives the path.
        FragmentClickListener goBackLis = new FragmentClickListener(this, 0);
        backBtn.setOnClickListener(goBackLis);
        ImageView shareBtn = this.shareBtn;
        if (shareBtn == null) {
            f_2.h("shareBtn");
            throw null;
        }
        SavedViewClickListener shareLis = new SavedViewClickListener(4, this, videoFilePath);
        shareBtn.setOnClickListener(shareLis);
        ImageView deleteBtn = this.deleteBtn;
        if (deleteBtn == null) {
            f_2.h("deleteBtn");
            throw null;
        }
        FragmentClickListener deleteLis = new FragmentClickListener(this, 1);
        deleteBtn.setOnClickListener(deleteLis);
    }
}
