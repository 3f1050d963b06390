package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the name the app's plain adapters extend; their rows are
 * {@link RecyclerHolder}s.
 */
public abstract class ItemChangeAdapter extends RecyclerView.Adapter<RecyclerHolder> {
}
