/*
 * Inflates the saved-files layout and looks up its five required children. It throws a
 * NullPointerException naming the first missing child, so a caller gets either every view or an
 * exception. Both inflate overloads end in bind, which also works on a view inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout fragment_saved_files (the saved audio tab): the list {@link #rvRecover} inside {@link #afterProgress}
 * (shown through {@link #contentGroup}), the spinner {@link #progressBar} and the empty state
 * {@link #noFilesFoundGroup}.
 */
public final class FragmentSavedAudioBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout afterProgress;
    public final RecyclerView rvRecover;
    public final ProgressBar progressBar;
    public final Group noFilesFoundGroup;
    public final Group contentGroup;

    private FragmentSavedAudioBinding(ConstraintLayout root, FrameLayout afterProgress, RecyclerView rvRecover,
            ProgressBar progressBar, Group noFilesFoundGroup, Group contentGroup) {
        this.root = root;
        this.afterProgress = afterProgress;
        this.rvRecover = rvRecover;
        this.progressBar = progressBar;
        this.noFilesFoundGroup = noFilesFoundGroup;
        this.contentGroup = contentGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSavedAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSavedAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the LayoutInflater returns the new view
        // itself rather than the parent, and the view is added by hand below. A non-null parent
        // still supplies the layout params for the root's layout_* attributes.
        View view = inflater.inflate(R.layout.fragment_saved_files, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSavedAudioBinding bind(View view) {
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException. Arguments are evaluated left to right, so when several ids are
        // absent, the exception names the earliest one in this list.
        return new FragmentSavedAudioBinding((ConstraintLayout) view,
                find(view, R.id.after_progress, "afterProgress"),
                find(view, R.id.rv_recover, "rvRecover"),
                find(view, R.id.progress_bar, "progressBar"),
                find(view, R.id.no_files_found_group, "noFilesFoundGroup"),
                find(view, R.id.content_group, "contentGroup"));
    }

    private static <T extends View> T find(View root, int id, String name) {
        // Searches below root but never matches root itself. The generic return is unchecked, so a
        // view of the wrong class fails with ClassCastException at the call in bind, not here.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
