/*
 * Handles a click on one list item for the documents fragment; the first argument is the clicked
 * MediaItem, and the second is ignored. Code 0 handles document rows. When the state's unlocked
 * flag is set, a click toggles the item's selection, unless the item is already recovered, in
 * which case a message is shown. When the flag is clear, a recovered document's path goes to
 * c_2.A, and any other document opens a preview bottom sheet. Any other code handles images. A
 * recovered image only shows a message, and any other image has its selection toggled, with
 * selection turned on first when it is off.
 */
package app.quabevio;

import recovery.saved.ui.SavedViewClickListener;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.docs.QuabeVioFragment;

import app.media.ClickHandler;

import kotlinx.coroutines.flow.k;

import l8.o_2;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;

import sheets.DocPreviewBinding;

import y8.p_2;

public final class DocsItemClickCallback implements p_2 {
    // 0 handles a document click, any other value an image click.
    public final int action;
    public final QuabeVioFragment fragment;

    public DocsItemClickCallback(final QuabeVioFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object l(final Object first, final Object second) {
        final int action = this.action;
        final MediaItem mediaItem = (MediaItem) first;
        switch (action) {
            case 0: {
                final QuabeVioFragment fragment = this.fragment;
                // The unlocked flag is read from the current value of the items state, so it
                // reflects the mode at click time.
                final boolean unlocked = ((RecoveredItemsState) ((k) fragment.getCoreViewModel().itemsState.flow).l()).unlocked;
                final boolean recovered = mediaItem.recovered;
                // With the flag set, recovered documents cannot be selected; the message is
                // skipped when the fragment has no context.
                if (unlocked) {
                    if (recovered) {
                        final Context context = fragment.getContext();
                        if (context != null) {
                            final String string = fragment.getString(R.string.doc_is_already_recovered);
                            com.bumptech.glide.c_2.Q(context, string);
                        }
                    } else if (mediaItem.selected) {
                        fragment.getCoreViewModel().deselect(mediaItem);
                    } else {
                        fragment.getCoreViewModel().select(mediaItem);
                    }
                } else {
                    final String path = mediaItem.path;
                    if (recovered) {
                        final Context context = fragment.getContext();
                        if (context != null) {
                            com.bumptech.glide.c_2.A(context, path);
                        }
                    } else {
                        // A new sheet and binding are built on every click, so nothing from an
                        // earlier preview is reused.
                        final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragment.requireContext());
                        final DocPreviewBinding sheetBinding = DocPreviewBinding.inflate(fragment.getLayoutInflater());
                        bottomSheetDialog.setContentView((ConstraintLayout) sheetBinding.root);
                        // The close view gets a listener that holds both the sheet and the
                        // fragment.
                        final SavedViewClickListener closeListener = new SavedViewClickListener(bottomSheetDialog, fragment);
                        ((View) sheetBinding.closeView).setOnClickListener(closeListener);
                        // The action button's handler gets the document path and code 3 along with
                        // the sheet and fragment.
                        final ClickHandler onClickListener = new ClickHandler(bottomSheetDialog, fragment, path, 3);
                        ((MaterialButton) sheetBinding.actionButton).setOnClickListener(onClickListener);
                        bottomSheetDialog.show();
                    }
                }
                return o_2.a;
            }
            default: {
                final boolean recovered = mediaItem.recovered;
                final QuabeVioFragment fragment = this.fragment;
                // A recovered image is never selected; the click only shows a message when a
                // context exists.
                if (recovered) {
                    final Context context = fragment.getContext();
                    if (context != null) {
                        final String string = fragment.getString(R.string.image_is_already_recovered);
                        com.bumptech.glide.c_2.Q(context, string);
                    }
                } else {
                    // When selection is off, enableSelection runs before the toggle, so the first
                    // click on an image both turns selection on and selects that image.
                    if (!((RecoveredItemsState) ((k) fragment.getCoreViewModel().itemsState.flow).l()).unlocked) {
                        fragment.getCoreViewModel().enableSelection();
                    }
                    if (mediaItem.selected) {
                        fragment.getCoreViewModel().deselect(mediaItem);
                    } else {
                        fragment.getCoreViewModel().select(mediaItem);
                    }
                }
                return o_2.a;
            }
        }
    }
}
