/*
 * Wraps one grid cell: inflate creates the cell from grid_file_item without attaching it, and bind
 * casts the root and looks up the thumbnail, the selection overlay and the recovered badge by id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of a file list's grid cell (res/layout/grid_file_item.xml): the thumbnail, the
 * selection overlay over it and the "recovered" badge.
 */
public final class FragmentSavedAudioBinding {
    public final ConstraintLayout root;
    public final ImageFilterView thumbnail;
    public final ImageFilterView selectionOverlay;
    public final ImageView badge;

    public FragmentSavedAudioBinding(ConstraintLayout root, ImageFilterView thumbnail,
            ImageFilterView selectionOverlay, ImageView badge) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.selectionOverlay = selectionOverlay;
        this.badge = badge;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates a cell for the given list (not attached to it). */
    public static FragmentSavedAudioBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attach set to false lets the inflater give the root layout
        // params suited to the list, while adding the cell to the list is left to the list itself.
        return bind(inflater.inflate(R.layout.grid_file_item, parent, false));
    }

    public static FragmentSavedAudioBinding bind(View view) {
        // findViewById results are not checked, so a layout without one of these ids leaves that
        // field null.
        return new FragmentSavedAudioBinding((ConstraintLayout) view,
                view.findViewById(R.id.thumbnail),
                view.findViewById(R.id.selection_overlay),
                view.findViewById(R.id.recovered_badge));
    }
}
