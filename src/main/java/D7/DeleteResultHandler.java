/*
 * A callback that runs after a delete finishes on the saved screen. It refreshes that screen
 * through SavedFragmentUpdater, handing on the same files, loading-sheet binding and dialog it was
 * built with.
 */
package D7;

import com.dradera.recoverdata.saved.core.ui.SavedFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialogs.LoadingDialogBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recovery.saved.ui.SavedFragmentUpdater;

/**
 * Runs when the saved screen's selected files were deleted (with the numbers deleted and not
 * deleted): the delete sheet shows its done animation and the tabs drop the files
 * (SavedFragmentUpdater).
 */
public final class DeleteResultHandler implements Function2<Integer, Integer, Unit> {
    public final SavedFragment fragment;
    public final List files;
    public final LoadingDialogBinding binding;
    public final BottomSheetDialog dialog;

    public DeleteResultHandler(SavedFragment fragment, List files, LoadingDialogBinding binding, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.files = files;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Integer deleted, Integer failed) {
        // The update runs only while the fragment is still attached. Once the user has left the
        // screen it is skipped, because the updater works on the fragment and its sheet.
        if (fragment.isAdded()) {
            new SavedFragmentUpdater(fragment, files, binding, dialog).invoke();
        }
        return Unit.INSTANCE;
    }
}
