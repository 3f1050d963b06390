/*
 * Decides what one tap or long press on a WhatsApp photo does. It reads the selection flag from
 * the current ui state of the fragment's recovery view model, then either navigates to the preview
 * pager or changes that model's selection. Every path returns Unit, since the listener contract
 * expects a value back.
 */
package W6;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.dradera.msgrecovery.core.FetchWaMediaViewModel;
import com.dradera.msgrecovery.photo.WaPhotosFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;
import photos.ClickListener;

/**
 * Taps (kind 0) and long presses (kind 1) on the WhatsApp photos grid. In selection mode a tap
 * flips the photo's selection; outside it a tap opens the photo in the preview pager at its
 * position. A long press enters selection mode and flips the selection. Recovered photos cannot be
 * selected (the user is told so).
 */
public final class ItemHandler implements ClickListener {
    public final WaPhotosFragment fragment;
    public final int kind;

    public ItemHandler(WaPhotosFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object l(Object item, Object position) {
        MediaItem mediaItem = (MediaItem) item;
        FetchWaMediaViewModel viewModel = fragment.getRecoveryViewModel();
        // The flag is read once, before selection mode may be entered below, so a long press
        // outside selection mode still flips the item's selection in the same call. The ui state
        // must already hold a RecoveredItemsState here.
        boolean selecting = ((RecoveredItemsState) viewModel.uiState.getValue()).isSelectionMode;
        if (kind == 0 && !selecting) {
            NavController navController = android.support.v4.media.session.b_2.j(fragment) != null ? android.support.v4.media.session.b_2.j(fragment).a : null;
            if (navController != null) {
                NavDestination current = navController.getCurrentDestination();
                // Navigating only while the grid is the current destination means a second quick
                // tap, arriving after the first navigation, is ignored instead of starting the
                // grid's action from the preview screen.
                if (current != null && current.getId() == R.id.waPhotosFragment) {
                    Bundle args = new Bundle();
                    // The pager receives the tapped adapter position: for example, the fourth
                    // photo in the grid arrives as position 3.
                    args.putInt("position", (Integer) position);
                    navController.navigate(R.id.action_waPhotosFragment_to_waImagePreviewFragment, args);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        // Reached by a tap in selection mode or by any long press. Recovered photos return here,
        // so their selection never changes.
        if (mediaItem.isRecovered) {
            Context context = fragment.getContext();
            if (context != null) {
                com.bumptech.glide.c_2.Q(context, fragment.getString(R.string.image_is_already_recovered));
            }
            return kotlin.Unit.INSTANCE;
        }
        // A long press outside selection mode turns selection mode on first, so the change below
        // always happens within it.
        if (!selecting) {
            viewModel.enterSelectionMode();
        }
        // Selected items go through deselectItem and the others through toggleItem, so a long
        // press on an already selected photo unselects it.
        if (mediaItem.isSelected) {
            viewModel.deselectItem(mediaItem);
        } else {
            viewModel.toggleItem(mediaItem);
        }
        return kotlin.Unit.INSTANCE;
    }
}
