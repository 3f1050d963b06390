/*
 * Zero-argument actions on one WaAudioFragment, with the type chosen at construction selecting the
 * branch in invoke. The delete flow runs through three of them: type 0 builds a confirm dialog
 * given type 1, which deletes, and type 2, which only dismisses. Type 5 shows the fragment's
 * deleteDialog, and type 1 reports its result through AudioFragmentCallback type 0. Other types
 * build the back-press handler, go back, pass the selected files to c_2.M, or start recovery.
 */
package app.media;

import android.content.Context;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.audio.WaAudioFragment;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.flow.k;

import collections.CollectionSizes;

import dialog.ConfirmDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;

// Runs one of several WaAudioFragment actions, chosen by type.
public final class AudioFragmentLambda implements Function0 {
    public final int type;
    public final WaAudioFragment fragment;

    public AudioFragmentLambda(WaAudioFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns Unit.INSTANCE, except types 0 and 3, which return the object they build. Any
        // type above 6 or below 0 requests permission and recovers.
        switch (this.type) {
            case 0:
                {
                    WaAudioFragment fragment = this.fragment;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = fragment.getString(R.string.delete_audio);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = fragment.getString(R.string.delete_audio_confirmation);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = fragment.getString(R.string.delete);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = fragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // The dialog gets two actions of this class: type 1, which dismisses and
                    // deletes, and type 2, which only dismisses. R.color.red and 128 are passed
                    // through as given.
                    return new ConfirmDialog(requireContext, string, string2, string3, string4, R.color.red, new AudioFragmentLambda(fragment, 1), new AudioFragmentLambda(fragment, 2), 128);
                }
            case 1:
                {
                    // The dialog is dismissed first, and then deletion starts with a type 0
                    // callback. The selection is cleared only after deleteSelected has been
                    // called, while the items are still marked selected.
                    WaAudioFragment fragment = this.fragment;
                    ((ConfirmDialog) fragment.deleteDialog.getValue()).dismiss();
                    fragment.getViewModel().deleteSelected(new AudioFragmentCallback(fragment, 0));
                    fragment.getViewModel().clearSelection();
                    return Unit.INSTANCE;
                }
            case 2:
                ((ConfirmDialog) this.fragment.deleteDialog.getValue()).dismiss();
                return Unit.INSTANCE;
            case 3:
                // Each call builds a new BackPressCallback, which is enabled from the start.
                return new BackPressCallback(this.fragment);
            case 4:
                this.fragment.onBackClicked();
                return Unit.INSTANCE;
            case 5:
                ((ConfirmDialog) this.fragment.deleteDialog.getValue()).show();
                return Unit.INSTANCE;
            case 6:
                {
                    WaAudioFragment fragment = this.fragment;
                    Context context = fragment.getContext();
                    if (context != null) {
                        // Only items flagged selected are kept, and their paths become File
                        // objects in the same order. With nothing selected, an empty list is
                        // passed on.
                        Iterable items = ((RecoveredItemsState) ((k) fragment.getViewModel().mediaState.a).l()).items;
                        ArrayList selected = new ArrayList<>();
                        for (Object item : items) {
                            if (((MediaItem) item).selected) {
                                selected.add(item);
                            }
                        }
                        ArrayList files = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(selected, 10));
                        for (MediaItem mediaItem : (ArrayList<MediaItem>) selected) {
                            files.add(new File(mediaItem.path));
                        }
                        com.bumptech.glide.c_2.M(context, files);
                    }
                    // Selection is cleared even when there is no context and nothing was handed
                    // off.
                    fragment.getViewModel().clearSelection();
                    return Unit.INSTANCE;
                }
            default:
                this.fragment.requestPermissionAndRecover();
                return Unit.INSTANCE;
        }
    }
}
