/*
 * A Function1 whose kind picks one of two callbacks, both returning Unit.INSTANCE. Kind 0 takes
 * the Boolean result of deleting files in the image preview. On success it runs the
 * SavedFragmentUpdater, marks the files pending and un-recovered, strips pending files from the
 * adapter and resubmits the list, runs the back handling if nothing is left, and pushes the
 * pending list to the saved-media view model. Any other kind handles an ad event String for the
 * saved-video screen: "ad_failed" opens one of two custom ad screens, and "ad_dismissed" starts
 * recovering the single file.
 */
package app.imagepreview;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import android.support.v4.media.session.b_2;

import com.bumptech.glide.c_2;
import com.brarofen.global.common.ads.customad.Ad;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.core.imagepreview.ui.ImagePreviewFragment;
import com.dradera.recoverdata.core.videopreview.ui.PlaySavedVideosFragment;
import com.dradera.recoverdata.home.ui.RecentDeletedPhotosViewModel;
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel;

import helpers.AdHelper;

import collections.FileListUtils;

import dialogs.DialogUtils;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlin.Unit;

import androidx.navigation.NavOptions;

import app.preview.PreviewAdapter;

import kotlin.random.Random;

import kotlin.ranges.IntProgression;

import recovery.saved.ui.SavedFragmentUpdater;

public final class PreviewActionHandler implements Function1 {
    public final int kind;
    /**
     * For kind 0 this holds a SavedFragmentUpdater. For any other kind it holds the
     * FragmentActivity whose dialog is dismissed.
     */
    public final Object arg;
    public final Fragment fragment;
    /**
     * For kind 0 this holds the list of deleted files. For any other kind it holds the FileInfo to
     * recover.
     */
    public final Object data;

    public PreviewActionHandler(Object arg, Fragment fragment, Object data, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects obj to be a Boolean. Any other type fails the cast.
                if (((Boolean) obj).booleanValue()) {
                    ((SavedFragmentUpdater) this.arg).invoke();
                    final ImagePreviewFragment imagePreviewFragment = (ImagePreviewFragment) this.fragment;
                    List deletedFiles = (List) this.data;
                    // pendingList only grows here, so the removal below strips files from this
                    // delete and from earlier ones in the same fragment.
                    imagePreviewFragment.pendingList.addAll(deletedFiles);
                    ((RecentDeletedPhotosViewModel) imagePreviewFragment.homeViewModel.getValue()).makeFilesUnRecovered(deletedFiles);
                    Reference adapterRef = imagePreviewFragment.adapterRef;
                    PreviewAdapter previewAdapter = adapterRef != null ? (PreviewAdapter) adapterRef.get() : null;
                    List currentItems = previewAdapter != null ? previewAdapter.getCurrentItems() : null;
                    ArrayList pendingList = imagePreviewFragment.pendingList;
                    if (currentItems != null) {
                        // The edit applies to the list getCurrentItems returned. A missing adapter
                        // leaves currentItems null, and submitList is then skipped.
                        currentItems.removeAll(pendingList);
                    }
                    Reference adapterRef2 = imagePreviewFragment.adapterRef;
                    if (adapterRef2 != null) {
                        PreviewAdapter previewAdapter2 = (PreviewAdapter) adapterRef2.get();
                        if (previewAdapter2 != null) {
                            previewAdapter2.submitList(currentItems);
                        }
                    }
                    // The adapter is read again after submission. A cleared adapter and a null or
                    // empty list all count as empty. Example: previewing three images and deleting
                    // all three leads to back handling.
                    Reference adapterRef3 = imagePreviewFragment.adapterRef;
                    PreviewAdapter previewAdapter3 = adapterRef3 != null ? (PreviewAdapter) adapterRef3.get() : null;
                    List currentItems2 = previewAdapter3 != null ? previewAdapter3.getCurrentItems() : null;
                    if (currentItems2 == null || currentItems2.isEmpty()) {
                        imagePreviewFragment.getBackPressCallback().handleOnBackPressed();
                    }
                    ((SavedMediaViewModel) imagePreviewFragment.savedMediaViewModel.getValue()).setFiles(pendingList);
                } else {
                    Context context = ((ImagePreviewFragment) this.fragment).getContext();
                    if (context != null) {
                        // Runs only while the fragment still has a context, since a detached
                        // fragment returns null.
                        c_2.Q(context, "Error Occurred While Deleting");
                    }
                }
                return Unit.INSTANCE;
            default:
                // The cast happens before branching, so for kinds other than 0, data must be a
                // FileInfo or null.
                FileInfo fileInfo = (FileInfo) this.data;
                String event = (String) obj;
                // obj must be a non-null String. An event other than the two handled returns Unit
                // with no action.
                boolean adFailed = event.equals("ad_failed");
                PlaySavedVideosFragment playSavedVideosFragment = (PlaySavedVideosFragment) this.fragment;
                if (adFailed) {
                    DialogUtils.dismiss((FragmentActivity) this.arg);
                    // The navigation uses R.anim.slide_in_bottom and R.anim.slide_out_bottom as
                    // the enter and exit animations.
                    NavOptions navOptions = new NavOptions(false, false, -1, false, false, R.anim.slide_in_bottom,
                            R.anim.slide_out_bottom, -1, -1);
                    // Picks one of the two custom ads at random
                    if (c_2.D(new IntProgression(1, 2, 1), Random.Default) == 1) {
                        // If b_2.j returns null, no ad screen opens, although the dialog was
                        // already dismissed.
                        androidx.navigation.d_2 navController = b_2.j(playSavedVideosFragment);
                        if (navController != null) {
                            Pair[] pairs = new Pair[1];
                            Ad ad = new Ad(R.drawable.custom_ad_time_warp,
                                    "https://play.google.com/store/apps/details?id=com.example.promo.first");
                            // The ad travels to imageAdFragment2 under the bundle key "ad".
                            pairs[0] = new Pair<>("ad", ad);
                            navController.m(R.id.imageAdFragment2, AdHelper.bundleOf(pairs), navOptions);
                        }
                    } else {
                        androidx.navigation.d_2 navController = b_2.j(playSavedVideosFragment);
                        if (navController != null) {
                            Pair[] pairs = new Pair[1];
                            Ad ad = new Ad(R.drawable.custom_ad_screen_cast,
                                    "https://play.google.com/store/apps/details?id=com.example.promo.second");
                            pairs[0] = new Pair<>("ad", ad);
                            navController.m(R.id.imageAdFragment2, AdHelper.bundleOf(pairs), navOptions);
                        }
                    }
                } else if (event.equals("ad_dismissed")) {
                    try {
                        AnalyticsLogger.logEvent("rec_frag_video_preview_rec_clk");
                        ArrayList list = FileListUtils.toList(new FileInfo[]{fileInfo});
                        // The recovering dialog gets the position from the nav args, a one-element
                        // list holding the file, and true.
                        playSavedVideosFragment.showRecoveringDialog(playSavedVideosFragment.getNavArgs().getPosition(), list, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Context context2 = playSavedVideosFragment.getContext();
                        if (context2 != null) {
                            String message = playSavedVideosFragment.getString(R.string.error_occurred_while_recovering);
                            c_2.Q(context2, message);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
