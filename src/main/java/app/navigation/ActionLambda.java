/*
 * Bundles seven click and dialog actions into one Function0, where the kind field picks a branch
 * in invoke and that branch casts target and argument to the types it needs. Branches 0, 3 and the
 * ad path of 5 show a loading overlay with AdHelper and then hand a result callback to
 * RewardedAdLoader.load: kind 0 pairs with PlaybackCallback, kind 3 with ImageAdStatusHandler, and
 * kind 5 with SavedVideoAdCallback. The adapter branches 4, 5 and 6 read the holder's binding
 * position first, and either stop or pass nulls when there is none. Each branch that completes
 * returns Unit.INSTANCE.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.viewpager2.widget.ViewPager2;

import app.compat.OnboardingBinding;

import callbacks.VideoClickHandler;

import imagepreview.Callback1;

import collections.CollectionUtils;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.audio.WaAudioFragment;
import com.dradera.msgrecovery.chatlist.ui.ChatListFragment;
import com.dradera.msgrecovery.video.VideoPlayerFragment;
import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.core.videopreview.adapter.SavedVideoAdapter;
import com.dradera.recoverdata.core.videopreview.ui.PlaySavedVideosFragment;
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayerFragment;

import dialogs.ActionDialog;

import app.quabevio.RecoveredItemsAdapter;

import app.home.RecentItemViewHolder;

import app.preview.PreviewAdapter;
import app.preview.PreviewViewHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import loading.AdHelper;


import app.ads2.RewardedAdLoader;

import savedvideos.SavedVideoAdCallback;

import textwatch.InputTextWatcher;

import app.videopreview.ui.RecoveredVideoViewHolder;

import video.ui.ImageAdStatusHandler;

public final class ActionLambda implements Function0 {
    /**
     * Values 0 to 6 each select one action in invoke, and every other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * Target and argument are untyped, and each branch casts them to its own pair; for example,
     * kind 4 expects a PreviewAdapter and a PreviewViewHolder. A wrong pairing therefore fails
     * with ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;
    public final Object argument;

    public ActionLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so this branch must run while the fragment is added.
                    RecoveryVideoPlayerFragment fragment = (RecoveryVideoPlayerFragment) this.target;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    Context context = fragment.getContext();
                    if (context != null) {
                        context.getString(R.string.loading_ad);
                    }
                    AdHelper.showLoading(requireActivity);
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    RewardedAdLoader loader = new RewardedAdLoader(requireActivity2);
                    String videoPath = (String) this.argument;
                    // PlaybackCallback kind 0 receives the ad result string. On "success" it calls
                    // showRecoveringDialog for this path, and on "failed" it falls back to an
                    // interstitial.
                    loader.load(new PlaybackCallback(fragment, videoPath, 0));
                    return Unit.INSTANCE;
                }
            // The dialog is dismissed first, so continueAfterDialog runs with the dialog already
            // gone.
            case 1:
                ((ActionDialog) this.target).dismiss();
                ((WaAudioFragment) this.argument).continueAfterDialog();
                return Unit.INSTANCE;
            case 2:
                {
                    FragmentActivity activity = (FragmentActivity) this.argument;
                    ChatListFragment fragment = (ChatListFragment) this.target;
                    // ask for storage access only when it has not been granted yet
                    if (!ChatListFragment.hasStoragePermission(activity)) {
                        // API level 30 and up uses the all-files access settings screen, with a
                        // data URI of "package:" followed by the host activity's package name so
                        // that the screen targets this app. Any exception from building or
                        // launching the intent is caught and printed, and the permission stays
                        // ungranted.
                        if (Build.VERSION.SDK_INT >= 30) {
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                                StringBuilder builder = new StringBuilder("package:");
                                Context hostActivity = fragment.getActivity();
                                intent.setData(Uri.parse(builder.append(hostActivity != null ? hostActivity.getPackageName()
                                        : null).toString()));
                                fragment.manageStorageLauncher.launch(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (fragment.isAdded() && fragment.getView() != null) {
                            // Below API 30 both legacy storage permissions are requested at
                            // runtime, but only while the fragment is added and has a view;
                            // otherwise the click does nothing.
                            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE"};
                            fragment.storagePermissionLauncher.launch(permissions);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    boolean skipAds = android.support.v4.media.session.b_2.d;
                    String videoPath = (String) this.argument;
                    VideoPlayerFragment fragment = (VideoPlayerFragment) this.target;
                    // with the flag set the video is recovered without a rewarded ad
                    if (skipAds) {
                        fragment.showRecoveringSheet(new File(videoPath));
                    } else {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        fragment.getString(R.string.loading_ad);
                        AdHelper.showLoading(requireActivity);
                        FragmentActivity requireActivity2 = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        // ImageAdStatusHandler kind 0 receives the fragment and the path, so the
                        // ad result can act on this same video.
                        new RewardedAdLoader(requireActivity2).load(new ImageAdStatusHandler(fragment, videoPath, 0));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PreviewAdapter adapter = (PreviewAdapter) this.target;
                    Callback1 onItemClick = adapter.onItemClick;
                    // The holder's current position indexes the differ's list. A click on a
                    // holder with no position is ignored.
                    int position = ((PreviewViewHolder) this.argument).getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return Unit.INSTANCE;
                    }
                    // checkNotNullExpressionValue throws NullPointerException if the list holds
                    // null at this position.
                    Object item = adapter.differ.currentList.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    onItemClick.invoke(item);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // The video recovered here is the one at the fragment pager's current item,
                    // not the one at the holder's position. The holder's FileInfo is only
                    // null-checked; currentVideo is read from the fragment adapter's list at
                    // ViewPager2.getCurrentItem().
                    SavedVideoAdapter adapter = (SavedVideoAdapter) this.target;
                    VideoClickHandler clickHandler = adapter.clickHandler;
                    ArrayList videos = adapter.videos;
                    RecyclerView.ViewHolder holder = (RecoveredVideoViewHolder) this.argument;
                    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                        return Unit.INSTANCE;
                    }
                    FileInfo fileInfo = (FileInfo) videos.get(holder.getBindingAdapterPosition());
                    Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
                    PlaySavedVideosFragment fragment = (PlaySavedVideosFragment) clickHandler.fragment;
                    SavedVideoAdapter fragmentAdapter = fragment.adapter;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    if (fragmentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList fragmentVideos = fragmentAdapter.videos;
                    OnboardingBinding binding = fragment.videoPagerBinding;
                    // checkNotNull throws NullPointerException when videoPagerBinding is null, so
                    // this branch needs the pager binding to be set.
                    Intrinsics.checkNotNull(binding);
                    FileInfo currentVideo = (FileInfo) fragmentVideos.get(((ViewPager2) binding.pager).getCurrentItem());
                    int mode = 1; // this screen recovers videos only (recoverFiles: 1 = videos)
                    // When b_2.d is true, the analytics event is logged and recoverFiles runs on a
                    // one-item list. Any exception is caught, and the
                    // error_occurred_while_recovering text goes to c_2.Q only if the fragment
                    // still has a context.
                    if (android.support.v4.media.session.b_2.d) {
                        try {
                            AnalyticsLogger.logEvent("rec_frag_video_preview_rec_clk");
                            fragment.recoverFiles(mode, CollectionUtils.listOf(new FileInfo[]{currentVideo}), false);
                        } catch (Exception e) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                String string = fragment.getString(R.string.error_occurred_while_recovering);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                com.bumptech.glide.c_2.Q(context, string);
                            }
                        }
                    } else {
                        // Otherwise the ad path runs only while an activity is attached, and
                        // SavedVideoAdCallback carries the fragment, the video, mode 1 and the
                        // activity. With no activity, neither an ad nor recovery starts.
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            fragment.getString(R.string.loading_ad);
                            AdHelper.showLoading(activity);
                            FragmentActivity requireActivity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            new RewardedAdLoader(requireActivity).load(new SavedVideoAdCallback(fragment, currentVideo, mode, activity));
                        }
                    }
                    // After either branch, the player at the holder's position is paused; a null
                    // entry from players.get is skipped.
                    int position = holder.getBindingAdapterPosition();
                    ExoPlayer player = (ExoPlayer) adapter.players.get(position);
                    if (player != null) {
                        player.pause();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Unlike kinds 4 and 5, a missing position (-1, the value of NO_POSITION) does
                    // not stop the call, and primaryHandler gets null for both the position and
                    // the FileInfo, so it must accept nulls. Otherwise it gets the boxed position
                    // and the FileInfo at that index of adapter.d's current list.
                    RecyclerView.ViewHolder holder = (RecentItemViewHolder) this.target;
                    int position = holder.getBindingAdapterPosition();
                    RecoveredItemsAdapter adapter = (RecoveredItemsAdapter) this.argument;
                    if (position != -1) {
                        Function2 listener = adapter.primaryHandler;
                        Integer boxedPosition = holder.getBindingAdapterPosition();
                        int index = holder.getBindingAdapterPosition();
                        listener.invoke(boxedPosition, (FileInfo) adapter.d.getCurrentList().get(index));
                    } else {
                        adapter.primaryHandler.invoke(null, null);
                    }
                    return Unit.INSTANCE;
                }
            // Every kind outside 0 to 6 lands here and detaches the InputTextWatcher from the
            // EditText.
            default:
                ((EditText) this.target).removeTextChangedListener((InputTextWatcher) this.argument);
                return Unit.INSTANCE;
        }
    }
}
