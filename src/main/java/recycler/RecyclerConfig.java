package recycler;

import androidx.recyclerview.widget.DiffUtil;

/** The item callback a {@link ListAdapterBase} diffs submitted lists with. */
public abstract class RecyclerConfig extends DiffUtil.ItemCallback<Object> {
}
