/*
 * Plays one video file with ExoPlayer and offers a button to recover it. onCreateView inflates the
 * layout and caches its controls, and onViewCreated builds the player, loads the path from the
 * arguments and wires the buttons. onResume plays, onPause pauses and onDestroyView releases the
 * player. showRecoveringDialog puts up a bottom sheet that cannot be cancelled, and its show
 * listener receives the file list. The exoPlayer field and the button fields must be set before
 * these methods reach them, or the methods throw the uninitialized-property exception.
 */
package com.dradera.recoverdata.recovery.video.playback;

import app.navigation.ActionLambda;
import app.navigation.DispatchRunnable;
import app.navigation.PagerStateListener;
import app.navigation.PlaybackNavigationListener;

import app.compat.ItemBinding;
import app.compat.RecoveringFilesBinding;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.ViewExtensions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import java.util.ArrayList;

import base.BaseRecoveryFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class RecoveryVideoPlayerFragment extends BaseRecoveryFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; PlayerShowListener treats null as the view
     * being gone.
     */
    public ItemBinding binding;
    public ImageView nextVideoBtn;
    public ImageView prevVideoBtn;
    public ExoPlayer exoPlayer;
    /**
     * Kept so that a second call to showRecoveringDialog does nothing while this sheet is still
     * showing.
     */
    public BottomSheetDialog recoveringDialog;
    public View recoverBtn;
    public ImageView backBtn;
    /**
     * Replaced by a fresh inflation on each showRecoveringDialog call that gets past the showing
     * check.
     */
    public RecoveringFilesBinding recoveringFilesBsBinding;
    public TextView unlockWithText;
    public TextView heading;

    /** The "unlock with an ad" label, under the name the Kotlin bodies read it by. */
    public final TextView getUnlockWithTxt() {
        return this.unlockWithText;
    }

    /**
     * The guard only looks at the sheet stored last, so once that sheet is no longer showing, a
     * whole new sheet and binding are built.
     */
    public final void showRecoveringDialog(ArrayList arrayList) {
        BottomSheetDialog bottomSheetDialog = this.recoveringDialog;
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            return;
        }
        this.recoveringFilesBsBinding = RecoveringFilesBinding.inflate(getLayoutInflater());
        BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(requireContext(), R.style.BottomSheetStyle);
        // With both set to false, the user cannot close the sheet with back or by tapping outside
        // it.
        bottomSheetDialog2.setCancelable(false);
        bottomSheetDialog2.setCanceledOnTouchOutside(false);
        RecoveringFilesBinding recoveringFilesBinding = this.recoveringFilesBsBinding;
        if (recoveringFilesBinding != null) {
            bottomSheetDialog2.setContentView((ConstraintLayout) recoveringFilesBinding.root);
            RecoveringFilesBinding recoveringFilesBinding2 = this.recoveringFilesBsBinding;
            if (recoveringFilesBinding2 != null) {
                ((TextView) recoveringFilesBinding2.title).setText(getString(R.string.recovering_photo));
                // The listener is set before show() so that it fires for this first display; the
                // work it starts gets the file list passed in here.
                bottomSheetDialog2.setOnShowListener(new PlayerShowListener(this, arrayList));
                bottomSheetDialog2.show();
                this.recoveringDialog = bottomSheetDialog2;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_recovery_video_player, viewGroup, false);
        // The player view is the one required child; without it, the method throws a
        // NullPointerException naming that resource.
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, R.id.player_view);
        if (playerView != null) {
            // ItemBinding keeps the FrameLayout as root and the PlayerView as content, and
            // onViewCreated reads content back to attach the player.
            this.binding = new ItemBinding(20, (FrameLayout) inflate, playerView);
            // The other controls are looked up without checks. A missing id leaves its field null,
            // and for backBtn, recoverBtn and the two arrow buttons onViewCreated then throws the
            // uninitialized-property exception.
            this.backBtn = (ImageView) inflate.findViewById(R.id.goBack);
            ItemBinding itemBinding = this.binding;
            Intrinsics.checkNotNull(itemBinding);
            this.recoverBtn = ((FrameLayout) itemBinding.root).findViewById(R.id.watch_rewarded_ad);
            ItemBinding itemBinding2 = this.binding;
            Intrinsics.checkNotNull(itemBinding2);
            this.unlockWithText = (TextView) ((FrameLayout) itemBinding2.root).findViewById(R.id.unlock_with_text);
            ItemBinding itemBinding3 = this.binding;
            Intrinsics.checkNotNull(itemBinding3);
            this.heading = (TextView) ((FrameLayout) itemBinding3.root).findViewById(R.id.heading);
            ItemBinding itemBinding4 = this.binding;
            Intrinsics.checkNotNull(itemBinding4);
            this.prevVideoBtn = (ImageView) ((FrameLayout) itemBinding4.root).findViewById(R.id.gotoPrevVideo);
            ItemBinding itemBinding5 = this.binding;
            Intrinsics.checkNotNull(itemBinding5);
            this.nextVideoBtn = (ImageView) ((FrameLayout) itemBinding5.root).findViewById(R.id.gotoNextVideo);
            ItemBinding itemBinding6 = this.binding;
            Intrinsics.checkNotNull(itemBinding6);
            FrameLayout frameLayout = (FrameLayout) itemBinding6.root;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
            return frameLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.player_view)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The window flag is cleared first, so it is cleared even when exoPlayer was never set and
        // the method then throws.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.clearFlags(8192);
            }
        }
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            // Releasing frees the player's resources. The binding is dropped only on this path,
            // after which PlayerShowListener sees the view as gone.
            player.release();
            this.binding = null;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer player = this.exoPlayer;
        // Pausing keeps the playback position, so play() in onResume continues from the same
        // point.
        if (player != null) {
            player.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExoPlayer player = this.exoPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        player.play();
        View view = this.recoverBtn;
        if (view != null) {
            // The runnable is posted to the recover button's message queue, so it runs later on
            // the main thread rather than inside onResume.
            view.post(new DispatchRunnable(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recoverBtn");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        View view2;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseBundle arguments = getArguments();
        String string;
        // A missing bundle or key gives an empty path. That empty path is still set as the media
        // item and handed to the work and the click handler below.
        if (arguments == null || (string = arguments.getString("video file path")) == null) {
            string = "";
        }
        Context context = getContext();
        if (context != null) {
            // Validate the buffer durations used for the load control below.
            // (checked by setBufferDurationsMs below: 1024 >= 0 twice, 2048 >= 1024 twice,
            // 2048 >= 2048)
            // A small buffer: min and max both 2048 ms, with playback starting and resuming after
            // 1024 ms of buffered media.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(2048, 2048, 1024, 1024).build();
            // The load control is given to the builder before build(), so the player uses the
            // small buffer instead of the default one.
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
            builder.setLoadControl(loadControl);
            this.exoPlayer = builder.build();
            ItemBinding itemBinding = this.binding;
            Intrinsics.checkNotNull(itemBinding);
            ExoPlayer player = this.exoPlayer;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            ((PlayerView) itemBinding.content).setPlayer(player);
            ExoPlayer player2 = this.exoPlayer;
            if (player2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            // Only this branch builds the player and adds the listener. Without a context,
            // exoPlayer stays unset and the check below throws.
            player2.addListener(new PagerStateListener(0));
        }
        ExoPlayer player3 = this.exoPlayer;
        if (player3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        // The order is setMediaItem, then prepare, then setPlayWhenReady(true). The item must be
        // in place before prepare starts loading, and with play-when-ready set, playback begins
        // once 1024 ms is buffered under the load control above.
        player3.setMediaItem(MediaItem.fromUri(string));
        ExoPlayer player4 = this.exoPlayer;
        if (player4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        player4.prepare();
        ExoPlayer player5 = this.exoPlayer;
        if (player5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        player5.setPlayWhenReady(true);
        kotlinx.coroutines.a_2.e(LifecycleOwnerKt.getLifecycleScope(this), null, null, new RecoveryVideoPlayerFragment$onViewCreated$2(this, string, null), 3);
        view2 = this.recoverBtn;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recoverBtn");
            throw null;
        }
        // ActionLambda is built with mode 0, this fragment and the path from the arguments, and
        // the string is passed as the click's event name.
        ViewExtensions.setOnClickWithEvent(view2, "play_rcvr_vid_clk", new ActionLambda(0, this, string));
        View view3 = this.backBtn;
        if (view3 != null) {
            // One listener class serves back, previous and next, told apart by 0, 1 and 2. Each is
            // wired only after the one before it was found, so a missing back button stops both
            // arrows from being wired.
            view3.setOnClickListener(new PlaybackNavigationListener(this, 0));
            View view4 = this.prevVideoBtn;
            if (view4 != null) {
                view4.setOnClickListener(new PlaybackNavigationListener(this, 1));
                View view5 = this.nextVideoBtn;
                if (view5 != null) {
                    view5.setOnClickListener(new PlaybackNavigationListener(this, 2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("nextVideoBtn");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("prevVideoBtn");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("backBtn");
        throw null;
    }
}
