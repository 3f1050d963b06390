/*
 * Zero-argument callbacks for VideoPlayContainerFragment, with the action chosen by classId. Mode
 * 0 builds the navigation args and mode 1 the back-press callback. Mode 2 builds the delete
 * confirmation dialog, using new instances in modes 3 and 4 as its confirm and cancel actions.
 * Mode 3 deletes the file at the pager's current page through the view model. Mode 4 and any other
 * value only dismiss the dialog held in lazyTracker.
 */
package video.ui;

import android.content.Context;
import android.os.Bundle;

import app.navigation.ActionDispatcher;

import collections.ListExtensions;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.core.FetchWaMediaViewModel;
import com.dradera.msgrecovery.video.VideoPlayContainerFragment;

import databinding.FragmentVideoPlayContainerBinding;

import dialog.ConfirmDialog;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;

public final class VideoPlayContainerLambda implements Function0 {
  public final int classId;
  public final VideoPlayContainerFragment fragment;

  public VideoPlayContainerLambda(VideoPlayContainerFragment videoPlayContainerFragment, int i) {
    this.classId = i;
    this.fragment = videoPlayContainerFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.classId) {
      case 0:
        Bundle requireArguments = this.fragment.requireArguments();
        Intrinsics.checkNotNullExpressionValue(requireArguments, "requireArguments(...)");
        requireArguments.setClassLoader(VideoPlayContainerFragmentArgs.class.getClassLoader());
        // Parses the same way as VideoPlayContainerFragmentArgs.fromBundle, giving 0 when
        // "position" is absent.
        return new VideoPlayContainerFragmentArgs(requireArguments.containsKey("position") ? requireArguments.getInt("position") : 0);
      case 1:
        return new VideoPlayBackCallback(this.fragment);
      case 2:
        VideoPlayContainerFragment videoPlayContainerFragment = this.fragment;
        Context requireContext = videoPlayContainerFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String string = videoPlayContainerFragment.getString(R.string.delete_video);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = videoPlayContainerFragment.getString(R.string.delete_video_confirmation);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = videoPlayContainerFragment.getString(R.string.delete);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = videoPlayContainerFragment.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        return new ConfirmDialog(requireContext, string, string2, string3, string4, R.color.red, new VideoPlayContainerLambda(videoPlayContainerFragment, 3), new VideoPlayContainerLambda(videoPlayContainerFragment, 4), 128);
      case 3:
        final VideoPlayContainerFragment videoPlayContainerFragment2 = this.fragment;
        // Reads the item list once from the current UI state value instead of observing it.
        RecoveredItemsState recoveredItemsState = (RecoveredItemsState) ((StateFlow) ((FetchWaMediaViewModel) videoPlayContainerFragment2.viewModel.getValue()).uiState.flow).getValue();
        List<MediaItem> list = recoveredItemsState.items;
        FragmentVideoPlayContainerBinding fragmentVideoPlayContainerBinding = videoPlayContainerFragment2.binding;
        Intrinsics.checkNotNull(fragmentVideoPlayContainerBinding);
        final MediaItem mediaItem = (MediaItem) ListExtensions.getOrNull(fragmentVideoPlayContainerBinding.viewPager.getCurrentItem(), list);
        // With no item at the pager index or a null path, nothing is deleted and the dialog stays
        // open.
        if (mediaItem != null) {
            String str = mediaItem.path;
            if (str != null) {
                ((ConfirmDialog) videoPlayContainerFragment2.lazyTracker.getValue()).dismiss();
                ((FetchWaMediaViewModel) videoPlayContainerFragment2.viewModel.getValue()).deleteMedia(new File(str), new ActionDispatcher(videoPlayContainerFragment2, 12));
                ((ConfirmDialog) videoPlayContainerFragment2.lazyTracker.getValue()).dismiss();
            }
        }
        return Unit.INSTANCE;
      // Mode 4, the dialog's cancel action, and any unmatched classId land here.
      default:
        ((ConfirmDialog) this.fragment.lazyTracker.getValue()).dismiss();
        return Unit.INSTANCE;
    }
  }
}
