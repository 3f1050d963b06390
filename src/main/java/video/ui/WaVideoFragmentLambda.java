/*
 * Zero-argument actions for WaVideoFragment, chosen by classId. Mode 2 builds a delete
 * confirmation dialog, with new instances in mode 0 (delete the selected items and leave selection
 * mode) and mode 1 (dismiss) as its actions. Modes 0, 1 and 5 act on the dialog held in
 * adapterCallbacksLazy. Mode 3 builds the back-press callback and mode 4 runs the same premium
 * check it uses. Mode 6 passes the selected files to c_2.M, and the default either shows the
 * recovering dialog or first loads a rewarded ad.
 */
package video.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.video.WaVideoFragment;

import collections.IterableExtensions;

import dialog.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads2.RewardedAdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;


public final class WaVideoFragmentLambda implements Function0 {
  public final int classId;
  public final WaVideoFragment fragment;

  public WaVideoFragmentLambda(WaVideoFragment waVideoFragment, int i) {
    this.classId = i;
    this.fragment = waVideoFragment;
  }

  @Override
  public final Object invoke() {
    final WaVideoFragment waVideoFragment = this.fragment;
    switch (this.classId) {
      case 0:
        ((ConfirmDialog) waVideoFragment.adapterCallbacksLazy.getValue()).dismiss();
        // The deletion result goes to WaVideoFragmentAction mode 3, the action that shows the
        // deleted message.
        waVideoFragment.getCoreViewModel().deleteSelected(new WaVideoFragmentAction(waVideoFragment, 3));
        waVideoFragment.getCoreViewModel().exitSelectionMode();
        ((ConfirmDialog) waVideoFragment.adapterCallbacksLazy.getValue()).dismiss();
        return Unit.INSTANCE;
      case 1:
        ((ConfirmDialog) waVideoFragment.adapterCallbacksLazy.getValue()).dismiss();
        return Unit.INSTANCE;
      case 2:
        Context requireContext = waVideoFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String string = waVideoFragment.getString(R.string.delete_video);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = waVideoFragment.getString(R.string.delete_video_confirmation);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = waVideoFragment.getString(R.string.delete);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = waVideoFragment.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        return new ConfirmDialog(requireContext, string, string2, string3, string4, R.color.red, new WaVideoFragmentLambda(waVideoFragment, 0), new WaVideoFragmentLambda(waVideoFragment, 1), 128);
      case 3:
        return new WaVideoBackCallback(waVideoFragment);
      case 4:
        waVideoFragment.checkPremiumAndNavigate();
        return Unit.INSTANCE;
      case 5:
        ((ConfirmDialog) waVideoFragment.adapterCallbacksLazy.getValue()).show();
        return Unit.INSTANCE;
      case 6:
        Context context = waVideoFragment.getContext();
        if (context != null) {
            // Selected items are taken from the current UI state value and keep their list order.
            List list = ((RecoveredItemsState) ((StateFlow) waVideoFragment.getCoreViewModel().uiState.flow).getValue()).items;
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (((MediaItem) obj).isSelected) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(IterableExtensions.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Each selected item becomes a File built from its path; for example, 2 selected
                // items give a 2-file list in the same order.
                arrayList2.add(new File(((MediaItem) it.next()).path));
            }
            com.bumptech.glide.c_2.M(context, arrayList2);
        }
        // Selection mode ends even when the context is null and no files were passed on.
        waVideoFragment.getCoreViewModel().exitSelectionMode();
        return Unit.INSTANCE;
      default:
        // When b_2.d is true, no ad is loaded and the recovering dialog opens directly; otherwise
        // a rewarded ad loads and WaVideoFragmentAction mode 0 handles its status.
        if (android.support.v4.media.session.b_2.d) {
            waVideoFragment.showRecoveringDialog();
        } else {
            FragmentActivity requireActivity = waVideoFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            new RewardedAdLoader(requireActivity).load(new WaVideoFragmentAction(waVideoFragment, 0));
        }
        return Unit.INSTANCE;
    }
  }
}
