/*
 * Inflates the video pager layout and resolves its three required children through ViewFinder in a
 * fixed order. If a child is absent, it throws and reports that child by its full resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.viewbinding.ViewFinder;

/** View binding of layout fragment_video_play_container (the pager over the cached WhatsApp videos). */
public final class FragmentVideoPlayContainerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewPager;
    public final ImageView backButton;
    public final ImageView deleteButton;

    private FragmentVideoPlayContainerBinding(ConstraintLayout root, ViewPager2 viewPager, ImageView backButton, ImageView deleteButton) {
        this.root = root;
        this.viewPager = viewPager;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentVideoPlayContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view by hand, so the method returns the layout's own
        // root and not the parent.
        View view = inflater.inflate(R.layout.fragment_video_play_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentVideoPlayContainerBinding bind(View view) {
        // missing always holds the id that is about to be looked up, so a failed lookup leaves it
        // naming exactly that view. For example, if the pager is found but the back button is not,
        // missing is still R.id.btn_back when the throw runs.
        int missing = R.id.view_pager;
        ViewPager2 pager = ViewFinder.findChildViewById(view, R.id.view_pager);
        if (pager != null) {
            missing = R.id.btn_back;
            ImageView back = ViewFinder.findChildViewById(view, R.id.btn_back);
            if (back != null) {
                missing = R.id.btn_delete;
                ImageView delete = ViewFinder.findChildViewById(view, R.id.btn_delete);
                if (delete != null) {
                    // Reached only when all three lookups succeed; every other path falls through
                    // to the throw below.
                    return new FragmentVideoPlayContainerBinding((ConstraintLayout) view, pager, back, delete);
                }
            }
        }
        // getResourceName gives the package-qualified type/entry name instead of the raw integer
        // id, which keeps the message readable.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
    }
}
