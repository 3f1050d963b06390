/*
 * Three constructors forward their host (a fragment manager with a lifecycle, an activity, or a
 * fragment) to ItemChangeAdapter unchanged. Subclasses supply the pages, and d() is called after
 * the page list is replaced so that every page is refreshed at once.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import adapters.ItemChangeAdapter;

/**
 * ViewPager2 adapter of fragment pages (AndroidX FragmentStateAdapter); d() tells the pager the
 * page list changed as a whole.
 */
public abstract class FragmentListAdapter extends ItemChangeAdapter {

    public FragmentListAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public FragmentListAdapter(FragmentActivity activity) {
        super(activity);
    }

    public FragmentListAdapter(Fragment fragment) {
        super(fragment);
    }

    /** notifyDataSetChanged: every page is rebuilt from the current list. */
    public final void d() {
        notifyDataSetChanged();
    }
}
