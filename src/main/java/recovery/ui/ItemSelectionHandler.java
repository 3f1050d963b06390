/*
 * Routes list-item events from eight file screens into selection and preview handling, as a Kotlin
 * Function3 whose invoke receives a position, an action code and the tapped FileInfo. The kind
 * fixed at construction picks one branch and the fragment subtype the stored fragment is cast to,
 * so a kind that does not match the fragment fails with a ClassCastException when invoke runs.
 * Action 0 starts a preview-style path when the adapter's recoveryMode is off and toggles the
 * item's selection when it is on, while action 1 switches recoveryMode on and toggles selection.
 * The four scan-result branches then recount selections and redraw the select-all box, count
 * label, header and action button from the fragment's binding, and the four saved-file branches
 * push the adapter's selection into the fragment's SavedMediaViewModel. Every branch returns
 * Unit.INSTANCE, and an action code other than 0 or 1 changes nothing.
 */
package recovery.ui;

import ads.AdHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.filelist.FileAdapter;

import base.BaseRecoveryFragment;

import collections.CollectionUtils;

import com.bumptech.glide.c_2;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.recovery.audio.AudioRecoveryFragment;
import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;
import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;
import com.dradera.recoverdata.saved.audio.SavedAudioFragment;
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel;
import com.dradera.recoverdata.saved.docs.SavedDocsFragment;
import com.dradera.recoverdata.saved.photo.SavedPhotoFragment;
import com.dradera.recoverdata.saved.video.SavedVideoFragment;

import filebinding.FileRecoveryBinding;
import filebinding.VideoRecoveryBinding;

import app.viewbinding.ImageRecoveryBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.k;

import recovery.saved.ui.PreviewCallback;

import tasks.HandlerTask;

import videopreview.VideoPreviewAction;

/**
 * Handles item clicks (action 0) and long clicks (action 1) in the file lists;
 * {@code kind} selects which fragment the handler serves.
 */
public final class ItemSelectionHandler implements Function3 {
    /**
     * Host fragment whose found-file list, adapter, binding and flags the branches read and
     * mutate. It is typed as the base class and cast in each branch to the subtype that kind
     * implies, so the constructor caller must pass the two as a matching pair.
     */
    public final BaseRecoveryFragment fragment;
    /**
     * Branch selector for invoke: 0 SavedAudioFragment, 1 SavedDocsFragment, 2 SavedPhotoFragment,
     * 3 SavedVideoFragment, 4 AudioRecoveryFragment, 5 DocsRecoveryFragment, 6
     * ImageRecoveryFragment, and any other value falls to the default branch, which treats the
     * fragment as a VideoRecoveryFragment. Being final, one instance serves one screen for its
     * whole life.
     */
    public final int kind;

    /**
     * Stores both values without any check; a kind that does not fit the fragment only shows up
     * later, as a failed cast inside invoke.
     */
    public ItemSelectionHandler(BaseRecoveryFragment baseRecoveryFragment, int kind) {
        this.kind = kind;
        this.fragment = baseRecoveryFragment;
    }

    /**
     * Handles kind 6, the image scan results, with the same boxed arguments invoke receives; the
     * Integer casts throw if either number is missing or not an Integer. Selection paths index
     * foundFiles by position, while the FileInfo argument itself is only used on the preview path,
     * so position must follow the same ordering as foundFiles for a toggle to hit the tapped row.
     */
    private final Object onImageItemClick(Object positionArg, Object actionArg, Object fileInfoArg) {
        int position = (Integer) positionArg;
        int action = (Integer) actionArg;
        FileInfo info = (FileInfo) fileInfoArg;
        // Throws at once when the FileInfo is null, before any list, adapter or view state is
        // touched, so a null event leaves the screen exactly as it was.
        Intrinsics.checkNotNullParameter(info, "fileInfo");
        // The cast succeeds only when the constructor received an ImageRecoveryFragment together
        // with kind 6.
        ImageRecoveryFragment imageFragment = (ImageRecoveryFragment) fragment;
        // Action 0 is handled in the else block further down; inside this block only action 1 does
        // any work, and any other nonzero code falls straight through to the Unit return.
        if (action != 0) {
            if (action == 1) {
                // A long click on a file already recovered never selects it; it only shows the
                // file_already_recovered text, and only while getContext is non-null.
                // foundFiles.get is called without a range check, so position must lie between 0
                // and size minus 1 or an IndexOutOfBoundsException escapes.
                if (((FileInfo) imageFragment.foundFiles.get(position)).isRecovered()) {
                    Context context = imageFragment.getContext();
                    if (context != null) {
                        String string = imageFragment.getString(R.string.file_already_recovered);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        c_2.Q(context, string);
                    }
                } else {
                    ((FileInfo) imageFragment.foundFiles.get(position))
                            .setSelected(!((FileInfo) imageFragment.foundFiles.get(position)).getSelected());
                    // The toggle just above has already flipped the FileInfo's selected flag, so
                    // the count read from the adapter next reflects this long click; reversing
                    // that order would show the count from before the tap.
                    FileAdapter adapter = imageFragment.itemsListAdapter;
                    if (adapter == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached; the same guard appears before every read
                        // of itemsListAdapter and binding, which therefore must both be assigned
                        // before the first event arrives.
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // Kept in a local because it feeds both the count label and the select-all
                    // calculation further down, and both must show the same number.
                    int selectedCount = adapter.getSelectedCount();
                    ImageRecoveryBinding binding = imageFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    adapter = imageFragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // recoveryMode is set true whatever the toggle did, so a long click that
                    // deselects the only selected item still leaves the screen in selection mode
                    // with a count of 0.
                    adapter.recoveryMode = true;
                    // The select-all box and, only when the static flag b_2.f is set, the action
                    // button pass through c_2.X, while the header goes through c_2.t;
                    // updateEmptyState runs between them, after recoveryMode is already true.
                    c_2.X((AppCompatCheckBox) binding.selectAllCheckBox);
                    imageFragment.updateEmptyState();
                    if (android.support.v4.media.session.b_2.f) {
                        c_2.X((Button) binding.actionButton);
                    }
                    c_2.t((TextView) binding.headerText);
                    // An exception from formatting the files_selected text or from setText is
                    // swallowed, so the select-all update and the visibility changes below still
                    // run even when the label cannot be written.
                    try {
                        binding.selectedCountText.setText(
                                imageFragment.getString(R.string.files_selected, String.valueOf(selectedCount)));
                    } catch (Exception exception) {
                        // the label update is best-effort
                    }
                    // Recovered images count toward the select-all state as if selected: with 3
                    // newly selected, 2 recovered by the view model and 10 found,
                    // updateSelectAllCheckbox receives 5 and 10. The image screen reads
                    // getRecoveredImageCount, while the other scan branches read
                    // getRecoveredCount.
                    imageFragment.updateSelectAllCheckbox(
                            selectedCount + imageFragment.getViewModel().getRecoveredImageCount(),
                            imageFragment.foundFiles.size());
                    // In setVisibility, 0 is View.VISIBLE and 8 is View.GONE. recoveryMode was
                    // just set true, so this block hides the action button and the header block
                    // below hides the header as well.
                    if (android.support.v4.media.session.b_2.f) {
                        binding = imageFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View actionButton = (Button) binding.actionButton;
                        adapter = imageFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        actionButton.setVisibility(!adapter.recoveryMode ? 0 : 8);
                    }
                    // Binding and adapter are read from the fragment fields again instead of
                    // reusing the locals, each with its own uninitialized check.
                    binding = imageFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View headerText = (TextView) binding.headerText;
                    adapter = imageFragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    headerText.setVisibility(adapter.recoveryMode ? 8 : 0);
                    // These two fragment updates come last on every scan-result path that reaches
                    // the end, after recoveryMode and every visibility change are final.
                    imageFragment.updateRecoverButtonSize();
                    imageFragment.updateWatchAdGroupVisibility();
                }
            }
        } else {
            // Click path: with recoveryMode off the tap tries a preview, and with it on the tap
            // toggles selection and may leave selection mode when nothing stays selected.
            FileAdapter adapter = imageFragment.itemsListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
            if (!adapter.recoveryMode) {
                // scanStarted works as a one-shot gate: only a tap that finds it true goes on, and
                // it is cleared first, so further taps do nothing until something sets it true
                // again; the task posted on the main looper with a 2000 ms delay is built from
                // this fragment and the code 29.
                if (imageFragment.scanStarted) {
                    // ignore further clicks until the delayed task re-enables them
                    imageFragment.scanStarted = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new HandlerTask(imageFragment, 29), 2000L);
                    // Files passing isImageHasAllowedResolution go to AdHelper.showInterstitial
                    // with the placement key inter_impr_photo_rec_preview and a PreviewCallback
                    // built from code 4, the fragment and this FileInfo; others log the
                    // too_large_img event and, when a context exists, hand the file path to c_2.A.
                    if (info.isImageHasAllowedResolution()) {
                        AdHelper.showInterstitial(imageFragment, "inter_impr_photo_rec_preview",
                                new PreviewCallback(4, imageFragment, info));
                    } else {
                        com.brarofen.global.common.analytics.AnalyticsLogger.logEvent("too_large_img");
                        Context context = imageFragment.getContext();
                        if (context != null) {
                            c_2.A(context, info.getPath());
                        }
                    }
                }
            } else {
                // Recovered files stay unselectable in selection mode too. This early return skips
                // the action button and header refresh that the other click outcomes reach at the
                // end of the block.
                if (((FileInfo) imageFragment.foundFiles.get(position)).isRecovered()) {
                    Context context = imageFragment.getContext();
                    if (context != null) {
                        String string = imageFragment.getString(R.string.file_already_recovered);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        c_2.Q(context, string);
                    }
                    return Unit.INSTANCE;
                }
                // getOrNull yields null for an index outside the list, while the new value is
                // still read through foundFiles.get, so a valid position reads and writes the same
                // element.
                FileInfo fileAtPosition = (FileInfo) CollectionUtils.getOrNull(position, imageFragment.foundFiles);
                if (fileAtPosition != null) {
                    fileAtPosition.setSelected(!((FileInfo) imageFragment.foundFiles.get(position)).getSelected());
                }
                adapter = imageFragment.itemsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                int selectedCount = adapter.getSelectedCount();
                ImageRecoveryBinding binding = imageFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A positive count refreshes the label and select-all box. When the toggle drops
                // the count to 0, for example by deselecting the one selected file,
                // exitSelectionMode runs instead, and the visibility lines below then read
                // whatever recoveryMode that leaves.
                if (selectedCount > 0) {
                    String string = imageFragment.getString(R.string.files_selected, String.valueOf(selectedCount));
                    binding.selectedCountText.setText(string);
                    imageFragment.updateSelectAllCheckbox(
                            selectedCount + imageFragment.getViewModel().getRecoveredImageCount(),
                            imageFragment.foundFiles.size());
                } else {
                    imageFragment.exitSelectionMode();
                }
            }
            // Reached after every click outcome except the recovered-file return: after a preview
            // attempt recoveryMode is still false, so the action button gets 0 (visible) when
            // b_2.f is set and the header gets 0 too.
            if (android.support.v4.media.session.b_2.f) {
                ImageRecoveryBinding binding = imageFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View actionButton = (Button) binding.actionButton;
                adapter = imageFragment.itemsListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                actionButton.setVisibility(!adapter.recoveryMode ? 0 : 8);
            }
            // Header visibility is the inverse of recoveryMode: shown (0) when selection mode is
            // off, gone (8) while it is on.
            ImageRecoveryBinding binding = imageFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View headerText = (TextView) binding.headerText;
            adapter = imageFragment.itemsListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                throw null;
            }
            headerText.setVisibility(adapter.recoveryMode ? 8 : 0);
            imageFragment.updateRecoverButtonSize();
            imageFragment.updateWatchAdGroupVisibility();
        }
        return Unit.INSTANCE;
    }

    /**
     * Function3 entry point for every list event. It switches on kind: kind 6 goes to
     * onImageItemClick, cases 0 to 5 are handled inline, and the default branch, taken for every
     * other kind, handles the video scan screen. Each branch casts its own arguments and returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object positionArg, Object actionArg, Object fileInfoArg) {
        switch (this.kind) {
            default: {
                int position = (Integer) positionArg;
                int action = (Integer) actionArg;
                // The FileInfo is only null-checked in this branch; every selection step instead
                // reads foundFiles or the adapter by position.
                Intrinsics.checkNotNullParameter((FileInfo) fileInfoArg, "<unused var>");
                VideoRecoveryFragment videoFragment = (VideoRecoveryFragment) fragment;
                // message keeps its starting value unless the second getContext call and getString
                // both return non-null, and it is what c_2.Q receives on both recovered-file paths
                // of the video branch.
                String message = "";
                if (action != 0) {
                    if (action == 1) {
                        ArrayList files = videoFragment.foundFiles;
                        // Like the image flow, a long click on a recovered file only produces the
                        // message. foundFiles.get is not range-checked, so position must be a
                        // valid index.
                        if (((FileInfo) files.get(position)).isRecovered()) {
                            Context context = videoFragment.getContext();
                            if (context != null) {
                                // The outer context is the one passed on to c_2.Q; this second
                                // lookup only supplies the text, and a null here leaves message
                                // unchanged.
                                Context messageContext = videoFragment.getContext();
                                if (messageContext != null) {
                                    String string = messageContext.getString(R.string.file_already_recovered);
                                    if (string != null) {
                                        message = string;
                                    }
                                }
                                c_2.Q(context, message);
                            }
                        } else {
                            ((FileInfo) files.get(position)).setSelected(!((FileInfo) files.get(position)).getSelected());
                            // Read after the toggle above so the count includes this long click.
                            FileAdapter adapter = videoFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            int selectedCount = adapter.getSelectedCount();
                            VideoRecoveryBinding binding = videoFragment.binding;
                            // binding is checked with checkNotNull here, which throws a
                            // NullPointerException when it is null, while itemsListAdapter keeps
                            // the uninitialized-property check; either way the code below can
                            // assume both exist.
                            Intrinsics.checkNotNull(binding);
                            adapter = videoFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            // As on the image screen, a long click always leaves selection mode
                            // on, even when the toggle cleared the only selection.
                            adapter.recoveryMode = true;
                            c_2.X((AppCompatCheckBox) binding.selectAllCheckBox);
                            videoFragment.updateEmptyState();
                            if (android.support.v4.media.session.b_2.f) {
                                c_2.X((Button) binding.actionButton);
                            }
                            c_2.t((TextView) binding.headerText);
                            // No try block guards this label: the text comes from the context and
                            // becomes null when the fragment has no context, and setText then
                            // receives that null.
                            Context context = videoFragment.getContext();
                            String text = context != null
                                    ? context.getString(R.string.files_selected, String.valueOf(selectedCount)) : null;
                            binding.selectedCountText.setText(text);
                            // Video uses getRecoveredCount: with 1 selected, 4 recovered and 6
                            // found, the select-all box gets 5 and 6.
                            videoFragment.updateSelectAllCheckbox(
                                    selectedCount + videoFragment.getViewModel().getRecoveredCount(), files.size());
                            if (android.support.v4.media.session.b_2.f) {
                                binding = videoFragment.binding;
                                Intrinsics.checkNotNull(binding);
                                View actionButton = (Button) binding.actionButton;
                                adapter = videoFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                actionButton.setVisibility(!adapter.recoveryMode ? 0 : 8);
                            }
                            // Header visibility follows recoveryMode, which is true at this point,
                            // so the header becomes 8 (gone).
                            binding = videoFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            View headerText = (TextView) binding.headerText;
                            adapter = videoFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            headerText.setVisibility(adapter.recoveryMode ? 8 : 0);
                            videoFragment.updateRecoverButtonSize();
                            videoFragment.updateWatchAdGroupVisibility();
                        }
                    }
                } else {
                    FileAdapter adapter = videoFragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // Outside selection mode this branch has no click gate: each tap calls
                    // AdHelper.showInterstitial with the key inter_impr_on_vid_rec_preview and a
                    // VideoPreviewAction built from the position, code 1 and this fragment; the
                    // saved-video branch builds the same class with code 0.
                    if (!adapter.recoveryMode) {
                        AdHelper.showInterstitial(videoFragment, "inter_impr_on_vid_rec_preview",
                                new VideoPreviewAction(position, 1, videoFragment));
                    } else {
                        ArrayList files = videoFragment.foundFiles;
                        // Selection mode: a recovered file is refused and the early return skips
                        // the button and header refresh below.
                        if (((FileInfo) files.get(position)).isRecovered()) {
                            Context context = videoFragment.getContext();
                            if (context != null) {
                                Context messageContext = videoFragment.getContext();
                                if (messageContext != null) {
                                    String string = messageContext.getString(R.string.file_already_recovered);
                                    if (string != null) {
                                        message = string;
                                    }
                                }
                                c_2.Q(context, message);
                            }
                            return Unit.INSTANCE;
                        }
                        // The new value is read through files.get(position), so the getOrNull
                        // result is only a null guard for the write; for a valid index both name
                        // the same element.
                        FileInfo info = (FileInfo) CollectionUtils.getOrNull(position, files);
                        if (info != null) {
                            info.setSelected(!((FileInfo) files.get(position)).getSelected());
                        }
                        adapter = videoFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        int selectedCount = adapter.getSelectedCount();
                        VideoRecoveryBinding binding = videoFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // A count above 0 updates the label and select-all box; reaching 0 ends
                        // selection mode through exitSelectionMode.
                        if (selectedCount > 0) {
                            Context context = videoFragment.getContext();
                            String text = context != null
                                    ? context.getString(R.string.files_selected, String.valueOf(selectedCount)) : null;
                            binding.selectedCountText.setText(text);
                            videoFragment.updateSelectAllCheckbox(
                                    selectedCount + videoFragment.getViewModel().getRecoveredCount(), files.size());
                        } else {
                            videoFragment.exitSelectionMode();
                        }
                    }
                    // Runs for the preview path and the toggle path alike; after exitSelectionMode
                    // it reflects whatever recoveryMode the fragment left.
                    if (android.support.v4.media.session.b_2.f) {
                        VideoRecoveryBinding binding = videoFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        View actionButton = (Button) binding.actionButton;
                        adapter = videoFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        actionButton.setVisibility(!adapter.recoveryMode ? 0 : 8);
                    }
                    // Same order as the long click path: header visibility, then button size, then
                    // the ad group visibility.
                    VideoRecoveryBinding binding = videoFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View headerText = (TextView) binding.headerText;
                    adapter = videoFragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    headerText.setVisibility(adapter.recoveryMode ? 8 : 0);
                    videoFragment.updateRecoverButtonSize();
                    videoFragment.updateWatchAdGroupVisibility();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                return this.onImageItemClick(positionArg, actionArg, fileInfoArg);
            }
            case 5: {
                int position = (Integer) positionArg;
                int action = (Integer) actionArg;
                Intrinsics.checkNotNullParameter((FileInfo) fileInfoArg, "<unused var>");
                // Docs branch, kind 5; of the scan-result branches, only this one range-checks
                // position on a long click.
                DocsRecoveryFragment docsFragment = (DocsRecoveryFragment) fragment;
                if (action != 0) {
                    if (action == 1) {
                        // A negative or too-large position skips the toggle entirely but still
                        // falls through to the button and header refresh below, so the screen is
                        // redrawn without any selection change.
                        if (position >= 0) {
                            ArrayList files = docsFragment.foundFiles;
                            if (position < files.size()) {
                                FileInfo info = (FileInfo) files.get(position);
                                // A null entry in foundFiles ends the event at once with no
                                // refresh at all.
                                if (info == null) {
                                    return Unit.INSTANCE;
                                }
                                // Recovered documents are refused with the message and an early
                                // return, so neither selection nor refresh happens.
                                if (info.isRecovered()) {
                                    Context context = docsFragment.getContext();
                                    if (context != null) {
                                        Context messageContext = docsFragment.getContext();
                                        String string;
                                        // The assignment inside the condition takes the localized
                                        // text when both the second context and getString are
                                        // non-null, and the fallback on the next line otherwise.
                                        if (messageContext == null
                                                || (string = messageContext.getString(R.string.file_already_recovered))
                                                == null) {
                                            string = "";
                                        }
                                        c_2.Q(context, string);
                                    }
                                    return Unit.INSTANCE;
                                }
                                ((FileInfo) files.get(position))
                                        .setSelected(!((FileInfo) files.get(position)).getSelected());
                                FileAdapter adapter = docsFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                // Counted after the toggle so the label includes this long click;
                                // recoveryMode is then forced true exactly as on the image and
                                // video screens.
                                int selectedCount = adapter.getSelectedCount();
                                FileRecoveryBinding binding = docsFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                adapter = docsFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                adapter.recoveryMode = true;
                                c_2.X(binding.selectAllCheckBox);
                                docsFragment.updateEmptyState();
                                if (android.support.v4.media.session.b_2.f) {
                                    c_2.X(binding.actionButton);
                                }
                                c_2.t(binding.headerText);
                                // Failures while formatting or setting the label are swallowed so
                                // the select-all update after it still runs.
                                try {
                                    binding.selectedCountText.setText(
                                            docsFragment.getString(R.string.files_selected, String.valueOf(selectedCount)));
                                } catch (Exception exception) {
                                    // the label update is best-effort
                                }
                                // For example, 2 selected plus 3 recovered of 8 found gives
                                // updateSelectAllCheckbox the values 5 and 8.
                                docsFragment.updateSelectAllCheckbox(
                                        selectedCount + docsFragment.getViewModel().getRecoveredCount(), files.size());
                            }
                        }
                        // Runs on every action 1 path except the null-entry and recovered-file
                        // returns, including the out-of-range case.
                        if (android.support.v4.media.session.b_2.f) {
                            FileRecoveryBinding binding = docsFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View actionButton = binding.actionButton;
                            FileAdapter adapter = docsFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            actionButton.setVisibility(!adapter.recoveryMode ? 0 : 8);
                        }
                        FileRecoveryBinding binding = docsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View headerText = binding.headerText;
                        FileAdapter adapter = docsFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        headerText.setVisibility(adapter.recoveryMode ? 8 : 0);
                        docsFragment.updateRecoverButtonSize();
                        docsFragment.updateWatchAdGroupVisibility();
                    }
                } else if (!docsFragment.scanning && position >= 0) {
                    ArrayList files = docsFragment.foundFiles;
                    if (position < files.size()) {
                        FileAdapter adapter = docsFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // Outside selection mode the path is taken from adapter.items through
                        // CollectionUtils.toList, not from foundFiles, so the bound just checked
                        // only protects this lookup when the adapter list holds at least as many
                        // items as foundFiles.
                        if (!adapter.recoveryMode) {
                            Context context = docsFragment.getContext();
                            if (context != null) {
                                adapter = docsFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                c_2.A(context, ((FileInfo) CollectionUtils.toList(adapter.items).get(position)).getPath());
                            }
                        } else {
                            // Selection mode: recovered documents show the message and return
                            // before the refresh, as in the other scan branches.
                            if (((FileInfo) files.get(position)).isRecovered()) {
                                Context context = docsFragment.getContext();
                                if (context != null) {
                                    String string = docsFragment.getString(R.string.file_already_recovered);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    c_2.Q(context, string);
                                }
                                return Unit.INSTANCE;
                            }
                            // getOrNull returns null for an index outside the list; the value
                            // written is read through files.get on the same position.
                            FileInfo info = (FileInfo) CollectionUtils.getOrNull(position, files);
                            if (info != null) {
                                info.setSelected(!((FileInfo) files.get(position)).getSelected());
                            }
                            adapter = docsFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            int selectedCount = adapter.getSelectedCount();
                            FileRecoveryBinding binding = docsFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Zero remaining selections, such as deselecting the last selected
                            // document, calls exitSelectionMode; otherwise label and select-all
                            // box are updated.
                            if (selectedCount > 0) {
                                String string = docsFragment.getString(R.string.files_selected, String.valueOf(selectedCount));
                                binding.selectedCountText.setText(string);
                                docsFragment.updateSelectAllCheckbox(
                                        selectedCount + docsFragment.getViewModel().getRecoveredCount(), files.size());
                            } else {
                                docsFragment.exitSelectionMode();
                            }
                        }
                        // Shared refresh for the open path and the toggle path; with recoveryMode
                        // off both the button, when b_2.f is set, and the header become 0
                        // (visible).
                        if (android.support.v4.media.session.b_2.f) {
                            FileRecoveryBinding binding = docsFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View actionButton = binding.actionButton;
                            adapter = docsFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            actionButton.setVisibility(!adapter.recoveryMode ? 0 : 8);
                        }
                        FileRecoveryBinding binding = docsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View headerText = binding.headerText;
                        adapter = docsFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        headerText.setVisibility(adapter.recoveryMode ? 8 : 0);
                        docsFragment.updateRecoverButtonSize();
                        docsFragment.updateWatchAdGroupVisibility();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int position = (Integer) positionArg;
                int action = (Integer) actionArg;
                Intrinsics.checkNotNullParameter((FileInfo) fileInfoArg, "<unused var>");
                // Audio branch, kind 4; its long click reads foundFiles.get(position) without a
                // range check, so position must be a valid index there.
                AudioRecoveryFragment audioFragment = (AudioRecoveryFragment) fragment;
                if (action != 0) {
                    if (action == 1) {
                        ArrayList files = audioFragment.foundFiles;
                        // A recovered file only produces the message; no selection, mode change or
                        // refresh follows.
                        if (((FileInfo) files.get(position)).isRecovered()) {
                            Context context = audioFragment.getContext();
                            if (context != null) {
                                String string = audioFragment.getString(R.string.file_already_recovered);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                c_2.Q(context, string);
                            }
                        } else {
                            ((FileInfo) files.get(position)).setSelected(!((FileInfo) files.get(position)).getSelected());
                            FileAdapter adapter = audioFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            // Counted after the toggle, then recoveryMode is forced true and the
                            // label, select-all box and visibility are redrawn in the same order
                            // as the docs branch.
                            int selectedCount = adapter.getSelectedCount();
                            FileRecoveryBinding binding = audioFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            adapter = audioFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            adapter.recoveryMode = true;
                            c_2.X(binding.selectAllCheckBox);
                            audioFragment.updateEmptyState();
                            if (android.support.v4.media.session.b_2.f) {
                                c_2.X(binding.actionButton);
                            }
                            c_2.t(binding.headerText);
                            // No try block here, unlike the docs and image branches, so an
                            // exception while formatting or setting the label propagates out of
                            // invoke.
                            String string = audioFragment.getString(R.string.files_selected, String.valueOf(selectedCount));
                            binding.selectedCountText.setText(string);
                            // For example, 4 selected plus 0 recovered of 4 found gives 4 and 4.
                            audioFragment.updateSelectAllCheckbox(
                                    selectedCount + audioFragment.getViewModel().getRecoveredCount(), files.size());
                            if (android.support.v4.media.session.b_2.f) {
                                binding = audioFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View actionButton = binding.actionButton;
                                adapter = audioFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                actionButton.setVisibility(!adapter.recoveryMode ? 0 : 8);
                            }
                            binding = audioFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View headerText = binding.headerText;
                            adapter = audioFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            headerText.setVisibility(adapter.recoveryMode ? 8 : 0);
                            audioFragment.updateRecoverButtonSize();
                            audioFragment.updateWatchAdGroupVisibility();
                        }
                    }
                } else if (!audioFragment.isScanning && position >= 0) {
                    ArrayList files = audioFragment.foundFiles;
                    if (position < files.size()) {
                        FileAdapter adapter = audioFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // Outside selection mode the path comes from adapter.items; like the docs
                        // branch, the bound checked is on foundFiles, so both lists must line up
                        // index for index.
                        if (!adapter.recoveryMode) {
                            Context context = audioFragment.getContext();
                            if (context != null) {
                                adapter = audioFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                c_2.A(context, ((FileInfo) CollectionUtils.toList(adapter.items).get(position)).getPath());
                            }
                        } else {
                            // Recovered files are refused with an early return that skips the
                            // refresh below.
                            if (((FileInfo) files.get(position)).isRecovered()) {
                                Context context = audioFragment.getContext();
                                if (context != null) {
                                    String string = audioFragment.getString(R.string.file_already_recovered);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    c_2.Q(context, string);
                                }
                                return Unit.INSTANCE;
                            }
                            ((FileInfo) files.get(position)).setSelected(!((FileInfo) files.get(position)).getSelected());
                            adapter = audioFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            int selectedCount = adapter.getSelectedCount();
                            FileRecoveryBinding binding = audioFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A positive count updates label and select-all box; zero calls
                            // exitSelectionMode.
                            if (selectedCount > 0) {
                                String string = audioFragment.getString(R.string.files_selected, String.valueOf(selectedCount));
                                binding.selectedCountText.setText(string);
                                audioFragment.updateSelectAllCheckbox(
                                        selectedCount + audioFragment.getViewModel().getRecoveredCount(), files.size());
                            } else {
                                audioFragment.exitSelectionMode();
                            }
                        }
                        // Shared refresh after both the open path and the toggle path.
                        if (android.support.v4.media.session.b_2.f) {
                            FileRecoveryBinding binding = audioFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View actionButton = binding.actionButton;
                            adapter = audioFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            actionButton.setVisibility(!adapter.recoveryMode ? 0 : 8);
                        }
                        FileRecoveryBinding binding = audioFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View headerText = binding.headerText;
                        adapter = audioFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        headerText.setVisibility(adapter.recoveryMode ? 8 : 0);
                        audioFragment.updateRecoverButtonSize();
                        audioFragment.updateWatchAdGroupVisibility();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int position = (Integer) positionArg;
                int action = (Integer) actionArg;
                Intrinsics.checkNotNullParameter((FileInfo) fileInfoArg, "<unused var>");
                // Saved-video branch, kind 3. Here itemsListAdapter may be null and each access is
                // guarded by a null test, so a missing adapter quietly skips work instead of
                // throwing.
                SavedVideoFragment savedVideoFragment = (SavedVideoFragment) fragment;
                if (action != 0) {
                    if (action == 1) {
                        if (position >= 0) {
                            FileAdapter adapter = savedVideoFragment.itemsListAdapter;
                            // A null adapter counts as an empty list, so the upper bound becomes 0
                            // and no position passes.
                            if (position < (adapter != null ? CollectionUtils.toList(adapter.items).size() : 0)) {
                                adapter = savedVideoFragment.itemsListAdapter;
                                if (adapter != null) {
                                    // A long click only ever switches recoveryMode on; the toggle
                                    // then reads and writes the same entry of the adapter's items
                                    // list.
                                    if (!adapter.recoveryMode) {
                                        adapter.recoveryMode = true;
                                    }
                                    ArrayList items = adapter.items;
                                    ((FileInfo) CollectionUtils.toList(items).get(position))
                                            .setSelected(!((FileInfo) CollectionUtils.toList(items).get(position)).getSelected());
                                }
                            }
                        }
                        // After a long click the selection state and the view model's selected
                        // items are refreshed even when the position was out of range; the order
                        // is updateSelectionState first, then setSelectedItems with
                        // getSelectedItems.
                        FileAdapter adapter = savedVideoFragment.itemsListAdapter;
                        if (adapter != null) {
                            savedVideoFragment.updateSelectionState(adapter, savedVideoFragment.getMediaViewModel());
                            savedVideoFragment.getMediaViewModel().setSelectedItems(adapter.getSelectedItems());
                        }
                    }
                } else {
                    FileAdapter adapter = savedVideoFragment.itemsListAdapter;
                    // Outside selection mode a tap goes to AdHelper.showInterstitial with the key
                    // inter_impr_saved_vid_preview and a VideoPreviewAction built from the
                    // position, code 0 and this fragment. With a null adapter neither branch runs.
                    if (adapter != null && !adapter.recoveryMode) {
                        AdHelper.showInterstitial(savedVideoFragment, "inter_impr_saved_vid_preview",
                                new VideoPreviewAction(position, 0, savedVideoFragment));
                    } else if (adapter != null) {
                        // Selection mode toggles the item in adapter.items by position without a
                        // range check, so position must be valid for that list.
                        ArrayList items = adapter.items;
                        ((FileInfo) CollectionUtils.toList(items).get(position))
                                .setSelected(!((FileInfo) CollectionUtils.toList(items).get(position)).getSelected());
                        if (adapter.getSelectedCount() > 0) {
                            if (adapter.getSelectedCount() >= CollectionUtils.toList(items).size()) {
                                adapter.getSelectedCount();
                                CollectionUtils.toList(items).size();
                            }
                        } else {
                            // When the toggle leaves nothing selected, selection mode ends and
                            // updateVisibility receives whether the list read through k.l() from
                            // the video view model's repository.files is empty.
                            adapter.recoveryMode = false;
                            savedVideoFragment.updateVisibility(
                                    ((List) ((k) savedVideoFragment.getVideoViewModel().repository.files).l()).isEmpty());
                        }
                    }
                    // Both refresh calls run after either tap outcome, as long as the adapter is
                    // present.
                    adapter = savedVideoFragment.itemsListAdapter;
                    if (adapter != null) {
                        savedVideoFragment.updateSelectionState(adapter, savedVideoFragment.getMediaViewModel());
                    }
                    adapter = savedVideoFragment.itemsListAdapter;
                    if (adapter != null) {
                        ArrayList list = adapter.getSelectedItems();
                        savedVideoFragment.getMediaViewModel().setSelectedItems(list);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int position = (Integer) positionArg;
                int action = (Integer) actionArg;
                // Saved-photo branch, kind 2; unlike most branches the FileInfo argument is used
                // here, as the currentImage of the preview bundle and for its path.
                FileInfo info = (FileInfo) fileInfoArg;
                Intrinsics.checkNotNullParameter(info, "fileInfo");
                SavedPhotoFragment savedPhotoFragment = (SavedPhotoFragment) fragment;
                if (action != 0) {
                    if (action == 1) {
                        // A null adapter skips the long click entirely, including the refresh; a
                        // position outside 0 to size minus 1 skips only the toggle.
                        FileAdapter adapter = savedPhotoFragment.itemsListAdapter;
                        if (adapter != null) {
                            if (position >= 0) {
                                ArrayList items = adapter.items;
                                if (position < CollectionUtils.toList(items).size()) {
                                    if (!adapter.recoveryMode) {
                                        adapter.recoveryMode = true;
                                    }
                                    ((FileInfo) CollectionUtils.toList(items).get(position))
                                            .setSelected(!((FileInfo) CollectionUtils.toList(items).get(position)).getSelected());
                                }
                            }
                            // Refresh after a long click: updateSelectionState with the shared
                            // media view model, then setSelectedItems from the adapter.
                            savedPhotoFragment.updateSelectionState(adapter, savedPhotoFragment.getMediaViewModel());
                            savedPhotoFragment.getMediaViewModel().setSelectedItems(adapter.getSelectedItems());
                        }
                    }
                } else {
                    FileAdapter adapter = savedPhotoFragment.itemsListAdapter;
                    // A tap outside selection mode is gated by active: only a tap that finds it
                    // true proceeds, and it is cleared first; the task posted after 2000 ms on the
                    // main looper is built from this fragment and code 1.
                    if (adapter != null && !adapter.recoveryMode) {
                        if (savedPhotoFragment.active) {
                            // ignore further clicks until the delayed task re-enables them
                            savedPhotoFragment.active = false;
                            new Handler(Looper.getMainLooper()).postDelayed(new HandlerTask(savedPhotoFragment, 1), 2000L);
                            try {
                                // Arguments passed along with R.id.imagePreviewFragment:
                                // currentImage is this file, images an empty Parcelable array,
                                // showWaterMark false, shouldShowTopShareBtn true, sourceFrag the
                                // savedPhotoFragment tag and showRecoverBtn false.
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("currentImage", info);
                                bundle.putParcelableArray("images", new Parcelable[0]);
                                bundle.putBoolean("showWaterMark", false);
                                bundle.putBoolean("shouldShowTopShareBtn", true);
                                bundle.putString("sourceFrag", "savedPhotoFragment");
                                bundle.putBoolean("showRecoverBtn", false);
                                // Files passing isImageHasAllowedResolution navigate only when
                                // b_2.j returns non-null, through m with the destination id, the
                                // bundle and null; others log too_large_img and hand the path to
                                // c_2.A when a context exists.
                                if (info.isImageHasAllowedResolution()) {
                                    androidx.navigation.d_2 navController =
                                            android.support.v4.media.session.b_2.j(savedPhotoFragment);
                                    if (navController != null) {
                                        navController.m(R.id.imagePreviewFragment, bundle, null);
                                    }
                                } else {
                                    com.brarofen.global.common.analytics.AnalyticsLogger.logEvent("too_large_img");
                                    Context context = savedPhotoFragment.getContext();
                                    if (context != null) {
                                        c_2.A(context, info.getPath());
                                    }
                                }
                            } catch (Exception exception) {
                                // Any exception while building the bundle or navigating ends here
                                // with a fixed text passed to c_2.Q, when a context exists; active
                                // is already false at this point.
                                Context context = savedPhotoFragment.getContext();
                                if (context != null) {
                                    c_2.Q(context, "Error Occurred!");
                                }
                            }
                        }
                    } else if (adapter != null) {
                        // Selection mode toggles by position in adapter.items without a range
                        // check.
                        ArrayList items = adapter.items;
                        ((FileInfo) CollectionUtils.toList(items).get(position))
                                .setSelected(!((FileInfo) CollectionUtils.toList(items).get(position)).getSelected());
                        // Deselecting the last item only clears recoveryMode; unlike saved video,
                        // no visibility update follows here.
                        if (adapter.getSelectedCount() <= 0) {
                            adapter.recoveryMode = false;
                        }
                    }
                    // Runs after either tap outcome when the adapter exists, keeping the view
                    // model's selected items in line with the adapter.
                    adapter = savedPhotoFragment.itemsListAdapter;
                    if (adapter != null) {
                        savedPhotoFragment.updateSelectionState(adapter, savedPhotoFragment.getMediaViewModel());
                        savedPhotoFragment.getMediaViewModel().setSelectedItems(adapter.getSelectedItems());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int position = (Integer) positionArg;
                int action = (Integer) actionArg;
                Intrinsics.checkNotNullParameter((FileInfo) fileInfoArg, "<unused var>");
                // Saved-docs branch, kind 1; here itemsListAdapter uses the uninitialized-property
                // guard, so a missing adapter throws instead of being skipped.
                SavedDocsFragment savedDocsFragment = (SavedDocsFragment) fragment;
                if (action != 0) {
                    if (action == 1) {
                        // The long click is bounded by the adapter list size; a position outside
                        // it skips mode change and toggle but still runs the refresh below.
                        if (position >= 0) {
                            FileAdapter adapter = savedDocsFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (position < CollectionUtils.toList(adapter.items).size()) {
                                adapter = savedDocsFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                if (!adapter.recoveryMode) {
                                    adapter.recoveryMode = true;
                                }
                                // updateEmptyView runs after recoveryMode is on and before the
                                // toggle, and ensureAdapter runs after the toggle.
                                savedDocsFragment.updateEmptyView();
                                adapter = savedDocsFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                FileInfo info = (FileInfo) CollectionUtils.toList(adapter.items).get(position);
                                adapter = savedDocsFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                // info and the value it receives both come from adapter.items at
                                // the same position, so the flag simply flips.
                                info.setSelected(!((FileInfo) CollectionUtils.toList(adapter.items).get(position)).getSelected());
                                savedDocsFragment.ensureAdapter();
                            }
                        }
                        // Refresh after every long click, in range or not: updateSelectionState
                        // first, then setSelectedItems from the adapter's getSelectedItems; the
                        // pair appears again just below.
                        FileAdapter adapter = savedDocsFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        savedDocsFragment.updateSelectionState(adapter, savedDocsFragment.getMediaViewModel());
                        SavedMediaViewModel model = savedDocsFragment.getMediaViewModel();
                        adapter = savedDocsFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        model.setSelectedItems(adapter.getSelectedItems());
                        adapter = savedDocsFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        savedDocsFragment.updateSelectionState(adapter, savedDocsFragment.getMediaViewModel());
                        model = savedDocsFragment.getMediaViewModel();
                        adapter = savedDocsFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        model.setSelectedItems(adapter.getSelectedItems());
                    }
                } else {
                    FileAdapter adapter = savedDocsFragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // A tap outside selection mode hands the path of the adapter item at position
                    // to c_2.A when a context exists; no range check precedes the lookup, so
                    // position must be valid.
                    if (!adapter.recoveryMode) {
                        Context context = savedDocsFragment.getContext();
                        if (context != null) {
                            adapter = savedDocsFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            c_2.A(context, ((FileInfo) CollectionUtils.toList(adapter.items).get(position)).getPath());
                        }
                    } else {
                        // Selection mode toggles the tapped entry of adapter.items by position,
                        // without a range check.
                        FileInfo info = (FileInfo) CollectionUtils.toList(adapter.items).get(position);
                        adapter = savedDocsFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        info.setSelected(!((FileInfo) CollectionUtils.toList(adapter.items).get(position)).getSelected());
                        adapter = savedDocsFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // A count above 0 calls ensureAdapter; at 0, for example after deselecting
                        // the last document, recoveryMode is cleared, then updateEmptyView and
                        // ensureAdapter run in that order.
                        if (adapter.getSelectedCount() > 0) {
                            savedDocsFragment.ensureAdapter();
                            adapter = savedDocsFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            int selectedCount = adapter.getSelectedCount();
                            adapter = savedDocsFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (selectedCount >= CollectionUtils.toList(adapter.items).size()) {
                                adapter = savedDocsFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                adapter.getSelectedCount();
                                adapter = savedDocsFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                CollectionUtils.toList(adapter.items).size();
                            }
                        } else {
                            adapter = savedDocsFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            adapter.recoveryMode = false;
                            savedDocsFragment.updateEmptyView();
                            savedDocsFragment.ensureAdapter();
                        }
                    }
                    // Runs after both tap outcomes: the view model's selected items follow the
                    // adapter's current selection.
                    adapter = savedDocsFragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    savedDocsFragment.updateSelectionState(adapter, savedDocsFragment.getMediaViewModel());
                    SavedMediaViewModel model = savedDocsFragment.getMediaViewModel();
                    adapter = savedDocsFragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    model.setSelectedItems(adapter.getSelectedItems());
                }
                return Unit.INSTANCE;
            }
            case 0: {
                int position = (Integer) positionArg;
                int action = (Integer) actionArg;
                Intrinsics.checkNotNullParameter((FileInfo) fileInfoArg, "<unused var>");
                // Saved-audio branch, kind 0; like saved docs it throws on an uninitialized
                // adapter, but it calls updateVisibility where saved docs calls updateEmptyView,
                // and it has no ensureAdapter step.
                SavedAudioFragment savedAudioFragment = (SavedAudioFragment) fragment;
                if (action != 0) {
                    if (action == 1) {
                        // The long click is bounded by the adapter list size; an out-of-range
                        // position still reaches the refresh below.
                        if (position >= 0) {
                            FileAdapter adapter = savedAudioFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (position < CollectionUtils.toList(adapter.items).size()) {
                                adapter = savedAudioFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                if (!adapter.recoveryMode) {
                                    adapter.recoveryMode = true;
                                }
                                // updateVisibility runs after recoveryMode is switched on and
                                // before the selection flag flips.
                                savedAudioFragment.updateVisibility();
                                adapter = savedAudioFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                FileInfo info = (FileInfo) CollectionUtils.toList(adapter.items).get(position);
                                adapter = savedAudioFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                info.setSelected(!((FileInfo) CollectionUtils.toList(adapter.items).get(position)).getSelected());
                            }
                        }
                        // Refresh after every long click: updateSelectionState with the shared
                        // media view model, then setSelectedItems.
                        FileAdapter adapter = savedAudioFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        savedAudioFragment.updateSelectionState(adapter, savedAudioFragment.getMediaViewModel());
                        SavedMediaViewModel model = savedAudioFragment.getMediaViewModel();
                        adapter = savedAudioFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        model.setSelectedItems(adapter.getSelectedItems());
                    }
                } else {
                    FileAdapter adapter = savedAudioFragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    // Outside selection mode the path of the adapter item at position goes to
                    // c_2.A when a context exists; position is not range-checked here.
                    if (!adapter.recoveryMode) {
                        Context context = savedAudioFragment.getContext();
                        if (context != null) {
                            adapter = savedAudioFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            c_2.A(context, ((FileInfo) CollectionUtils.toList(adapter.items).get(position)).getPath());
                        }
                    } else {
                        // Selection mode toggles the tapped entry by position in adapter.items.
                        FileInfo info = (FileInfo) CollectionUtils.toList(adapter.items).get(position);
                        adapter = savedAudioFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        info.setSelected(!((FileInfo) CollectionUtils.toList(adapter.items).get(position)).getSelected());
                        adapter = savedAudioFragment.itemsListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        // A count of 0, such as deselecting the only selected track, clears
                        // recoveryMode and calls updateVisibility.
                        if (adapter.getSelectedCount() > 0) {
                            adapter = savedAudioFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            int selectedCount = adapter.getSelectedCount();
                            adapter = savedAudioFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            if (selectedCount >= CollectionUtils.toList(adapter.items).size()) {
                                adapter = savedAudioFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                adapter.getSelectedCount();
                                adapter = savedAudioFragment.itemsListAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                    throw null;
                                }
                                CollectionUtils.toList(adapter.items).size();
                            }
                        } else {
                            adapter = savedAudioFragment.itemsListAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                                throw null;
                            }
                            adapter.recoveryMode = false;
                            savedAudioFragment.updateVisibility();
                        }
                    }
                    // Runs after either tap outcome so the media view model receives the adapter's
                    // current selection.
                    adapter = savedAudioFragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    savedAudioFragment.updateSelectionState(adapter, savedAudioFragment.getMediaViewModel());
                    SavedMediaViewModel model = savedAudioFragment.getMediaViewModel();
                    adapter = savedAudioFragment.itemsListAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                        throw null;
                    }
                    model.setSelectedItems(adapter.getSelectedItems());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
