/*
 * Binds the recently deleted grid screen: the back button, the title, a progress bar for scanning
 * and the image list. bind checks the four children in turn and reports the first one missing.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout fragment_recent_deleted_full_list (the grid of recently deleted photos). */
public final class FragmentRecentDeletedFullListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView goBack;
    public final TextView title;
    public final ProgressBar scanningIndicator;
    public final RecyclerView recentDeletedImagesList;

    /**
     * Public, so a binding can be made from existing views without the lookups in bind.
     */
    public FragmentRecentDeletedFullListBinding(ConstraintLayout root, ImageView goBack, TextView title,
            ProgressBar scanningIndicator, RecyclerView recentDeletedImagesList) {
        this.root = root;
        this.goBack = goBack;
        this.title = title;
        this.scanningIndicator = scanningIndicator;
        this.recentDeletedImagesList = recentDeletedImagesList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentRecentDeletedFullListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_recent_deleted_full_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentRecentDeletedFullListBinding bind(View view) {
        // id always holds the id being looked up, so when a check fails the exception below names
        // that view. For example, a missing title leaves id at R.id.title.
        int id = R.id.goBack;
        ImageView goBack = ViewBindings.findChildViewById(view, id);
        if (goBack != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.scanningIndicator;
                ProgressBar scanningIndicator = ViewBindings.findChildViewById(view, id);
                if (scanningIndicator != null) {
                    id = R.id.recentDeletedImagesList;
                    RecyclerView list = ViewBindings.findChildViewById(view, id);
                    if (list != null) {
                        // Reached only when all four lookups succeed. The root must be a
                        // ConstraintLayout.
                        return new FragmentRecentDeletedFullListBinding((ConstraintLayout) view, goBack, title,
                                scanningIndicator, list);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
