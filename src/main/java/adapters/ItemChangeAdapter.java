/*
 * Gives ViewPager2 fragment adapters a list update callback bound to themselves. A list diff, such
 * as DiffUtil's dispatchUpdatesTo, can then report exact insertions, removals, moves and changes
 * to the pager instead of reloading every page. The constructors only pass through to
 * FragmentStateAdapter.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * A fragment-page adapter whose owner tells it of single page changes through listUpdater
 * (onInserted / onRemoved / onChanged / onMoved), so the pager animates just those pages.
 */
public abstract class ItemChangeAdapter extends FragmentStateAdapter {
    public final AdapterListUpdateCallback listUpdater = new AdapterListUpdateCallback(this);

    public ItemChangeAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public ItemChangeAdapter(FragmentActivity activity) {
        super(activity);
    }

    public ItemChangeAdapter(Fragment fragment) {
        super(fragment);
    }
}
