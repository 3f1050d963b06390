/*
 * Holds one preview page: the FragmentLanguageBinding, its FrameLayout root passed to the base
 * holder, and the owning adapter. It also keeps hidden, which onBindViewHolder uses to set the
 * delete icon GONE when true.
 */
package app.preview;

import recycler.RecyclerHolder;

import android.widget.FrameLayout;


public final class PreviewViewHolder extends RecyclerHolder {
    public final boolean hidden;
     public final FragmentLanguageBinding binding;
     public final PreviewAdapter adapter;

    public PreviewViewHolder(PreviewAdapter adapter,boolean hidden, FragmentLanguageBinding binding) {
        super((FrameLayout) binding.root);
        this.hidden = hidden;
        this.binding = binding ;
        this.adapter = adapter;
    }

  }
