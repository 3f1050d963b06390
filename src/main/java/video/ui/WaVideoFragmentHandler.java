/*
 * Two-argument callbacks for WaVideoFragment, picked by classId. Mode 0 takes a fragment result
 * and reloads the cache directory when videos were deleted or recovered. Mode 1 and the default
 * both take a MediaItem and its position. Mode 1 flips the item's selection while selection mode
 * is on and otherwise opens the player at that position. The default turns selection mode on if
 * needed and then flips the item. In both, an already recovered item is never selected, and a
 * message is shown instead.
 */
package video.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;


import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.video.WaVideoFragment;

import kotlin.Unit;
import videos.VideoClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;

public final class WaVideoFragmentHandler implements VideoClickListener {
  public final int classId;
  public final WaVideoFragment fragment;

  public WaVideoFragmentHandler(WaVideoFragment waVideoFragment, int i) {
    this.classId = i;
    this.fragment = waVideoFragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.classId) {
      case 0:
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // The request key is checked for null but otherwise ignored.
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "resultBundle");
        WaVideoFragment waVideoFragment = this.fragment;
        // Missing keys read as false, so a bundle with neither flag changes nothing.
        if (bundle.getBoolean("areVideosDeleted", false) || bundle.getBoolean("areVideosRecovered", false)) {
            waVideoFragment.setupCacheDir();
        }
        return Unit.INSTANCE;
      case 1:
        MediaItem mediaItem = (MediaItem) obj;
        int intValue = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(mediaItem, "waImage");
        WaVideoFragment waVideoFragment2 = this.fragment;
        // Selection mode is read from the UI state value at click time.
        if (((RecoveredItemsState) ((StateFlow) waVideoFragment2.getCoreViewModel().uiState.flow).getValue()).isSelectionMode) {
            if (mediaItem.isRecovered) {
                Context context = waVideoFragment2.getContext();
                if (context != null) {
                    String string = waVideoFragment2.getString(R.string.image_is_already_recovered);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    com.bumptech.glide.c_2.Q(context, string);
                }
            } else if (mediaItem.isSelected) {
                waVideoFragment2.getCoreViewModel().deselectItem(mediaItem);
            } else {
                waVideoFragment2.getCoreViewModel().toggleItem(mediaItem);
            }
        } else {
            NavController findNavController = android.support.v4.media.session.b_2.j(waVideoFragment2) != null ? android.support.v4.media.session.b_2.j(waVideoFragment2).a : null;
            if (findNavController != null) {
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // Checking the current destination keeps a repeated click from firing the action
                // once the player is showing, where that action id would not be found.
                if (currentDestination != null && R.id.waVideoFragment == currentDestination.getId()) {
                    Bundle bundle2 = new Bundle();
                    // The clicked index is stored under "position", the key
                    // VideoPlayContainerFragmentArgs reads, so the player opens at that item.
                    bundle2.putInt("position", intValue);
                    findNavController.navigate(R.id.action_waVideoFragment_to_videoPlayContainerFragment, bundle2, (NavOptions) null);
                }
            }
        }
        return Unit.INSTANCE;
      default:
        MediaItem mediaItem2 = (MediaItem) obj;
        ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(mediaItem2, "waImage");
        if (mediaItem2.isRecovered) {
            WaVideoFragment waVideoFragment3 = this.fragment;
            Context context2 = waVideoFragment3.getContext();
            if (context2 != null) {
                String string2 = waVideoFragment3.getString(R.string.image_is_already_recovered);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                com.bumptech.glide.c_2.Q(context2, string2);
            }
        } else {
            WaVideoFragment waVideoFragment4 = this.fragment;
            RecoveredItemsState recoveredItemsState = (RecoveredItemsState) ((StateFlow) waVideoFragment4.getCoreViewModel().uiState.flow).getValue();
            // Unlike mode 1, this path starts selection mode itself, so its first use both enters
            // the mode and selects the item.
            if (!recoveredItemsState.isSelectionMode) {
                waVideoFragment4.getCoreViewModel().enterSelectionMode();
            }
            if (mediaItem2.isSelected) {
                waVideoFragment4.getCoreViewModel().deselectItem(mediaItem2);
            } else {
                waVideoFragment4.getCoreViewModel().toggleItem(mediaItem2);
            }
        }
        return Unit.INSTANCE;
    }
  }
}
