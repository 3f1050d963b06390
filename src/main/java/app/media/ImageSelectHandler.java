/*
 * Handles taps on an audio list item: type 0 for a plain click, any other type for a long click.
 * Both read the view model's selection mode and the item's recovered and selected flags. Selection
 * changes only through the view model's enableSelection, selectItem and deselectItem. A plain
 * click outside selection mode hands a recovered item's path to c_2.A, or opens a bottom sheet for
 * recovering or opening an item not yet recovered.
 */
package app.media;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.audio.WaAudioFragment;

import callbacks.DialogAction;

import databinding.RecoverDialogBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.k;

import kotlin.Unit;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// Handles a click (type 0) or long click (other types) on an audio item.
public final class ImageSelectHandler implements Function2 {
    public final int type;
    public final WaAudioFragment fragment;

    public ImageSelectHandler(WaAudioFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and null-checked: a null value throws
        // NullPointerException, and the value is otherwise unused.
        int type = this.type;
        MediaItem item = (MediaItem) obj;
        ((Integer) obj2).getClass();
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(item, "waImage");
                    WaAudioFragment fragment = this.fragment;
                    // Selection mode decides between toggling and opening. A recovered item is
                    // never toggled; the audio_is_already_recovered text goes to c_2.Q instead.
                    boolean selectionMode = ((RecoveredItemsState) ((k) fragment.getViewModel().mediaState.a).l()).selectionMode;
                    boolean recovered = item.recovered;
                    if (selectionMode) {
                        if (recovered) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                String string = fragment.getString(R.string.audio_is_already_recovered);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                com.bumptech.glide.c_2.Q(context, string);
                            }
                        } else if (item.selected) {
                            // A selected item is deselected, and any other item is selected.
                            fragment.getViewModel().deselectItem(item);
                        } else {
                            fragment.getViewModel().selectItem(item);
                        }
                    } else {
                        String path = item.path;
                        if (recovered) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                com.bumptech.glide.c_2.A(context, path);
                            }
                        } else {
                            // The recover button is wired through c_2.G with the event key and a
                            // DialogAction type 1 on the dialog and fragment. The open button gets
                            // ClickHandler type 0, which dismisses the sheet and passes this path
                            // to c_2.A.
                            BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext());
                            RecoverDialogBinding binding = RecoverDialogBinding.inflate(fragment.getLayoutInflater());
                            dialog.setContentView((ConstraintLayout) binding.root);
                            com.bumptech.glide.c_2.G((View) binding.recoverButton, "wa_doc_rcvr_clk", new DialogAction(1, dialog, fragment));
                            ClickHandler clickHandler = new ClickHandler(dialog, fragment, path, 0);
                            ((MaterialButton) binding.openButton).setOnClickListener(clickHandler);
                            // A new dialog and binding are built on each such click.
                            dialog.show();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(item, "waImage");
                    // On a long click, a recovered item only gets the image_is_already_recovered
                    // text through c_2.Q, and its selection is left as is.
                    boolean recovered = item.recovered;
                    WaAudioFragment fragment = this.fragment;
                    if (recovered) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            String string = fragment.getString(R.string.image_is_already_recovered);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            com.bumptech.glide.c_2.Q(context, string);
                        }
                    } else {
                        // Selection mode is switched on first if it is off, and then the item
                        // toggles. For example, a long press on an unselected item outside
                        // selection mode turns selection on and selects it.
                        if (!((RecoveredItemsState) ((k) fragment.getViewModel().mediaState.a).l()).selectionMode) {
                            fragment.getViewModel().enableSelection();
                        }
                        if (item.selected) {
                            fragment.getViewModel().deselectItem(item);
                        } else {
                            fragment.getViewModel().selectItem(item);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
