/*
 * Backs a file list that shows each FileInfo either as a thumbnail grid cell or as a linear row.
 * The choice comes from the viewType fixed at construction, not from a per-item type.
 * onCreateViewHolder records the parent's context, which onBindViewHolder later needs for Glide
 * loads. Binding attaches click and long-click listeners that pass the item's position and
 * FileInfo to the shared SelectionListener and then redraw that item. Selection state lives on
 * each FileInfo itself, so the bulk and query methods walk items and read or set that flag.
 * Replacing the list or changing selection in bulk redraws the whole list.
 */
package app.filelist;

import bindings.FragmentSavedAudioBinding;

import recycler.ItemChangeAdapter;
import recycler.ItemViewHolder;
import recycler.RecyclerHolder;

import cache.DiskCacheStrategy;

import decoding.ImageDecodeOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DecodeFormat;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;

import java.util.ArrayList;
import java.util.List;

import layouts.ExitBinding;

import callbacks.SelectionListener;

import kotlin.text.StringsKt;

import views.ViewFinder;

import helpers.AdHelper;


import animation.AnimationDecodeOptions;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class FileAdapter extends ItemChangeAdapter {
    /**
     * Overwritten from the parent on every onCreateViewHolder call. If null, grid binding sets
     * only the badge and selection-overlay visibility.
     */
    public Context context;
    /**
     * Passed to ThumbnailLoadListener as applyDimming. When false, a loaded thumbnail's alpha is
     * never touched.
     */
    public final boolean showBadge;
    /**
     * Controls the badge: visible when true, gone otherwise.
     */
    public final boolean showSelectionOverlay;
    public final SelectionListener itemListener;
    public final ArrayList<FileInfo> items;
    /**
     * Read at bind time. Grid cells pass it on as the recovered-dimming flag, and linear rows use
     * it to gate the recovered overlay.
     */
    public boolean recoveryMode;
    /**
     * 0 means grid cells, 1 means linear rows, and any other value also gives grid cells.
     */
    public final int viewType;

    // bits 2 and 4 of the mask make the matching flag fall back to false
    public FileAdapter(int i, boolean z, boolean z2, SelectionListener selectionListener, int i2) {
        // Example: a mask of 6 forces both flags to false whatever was passed. A mask of 2 clears
        // only showSelectionOverlay.
        this(i, (i2 & 2) != 0 ? false : z, (i2 & 4) != 0 ? false : z2, selectionListener);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder itemViewHolder, int i) {
        ImageFilterView imageFilterView;
        // The branch follows the holder's class, so the grid and linear paths never mix.
        if (itemViewHolder instanceof GridItemViewHolder) {
            Object obj = this.items.get(i);
            GridItemViewHolder gridItemViewHolder = (GridItemViewHolder) itemViewHolder;
            FileInfo fileInfo = (FileInfo) obj;
            boolean z = this.recoveryMode;
            SelectionListener selectionListener = this.itemListener;
            FragmentSavedAudioBinding fragmentSavedAudioBinding = gridItemViewHolder.binding;
            ((ImageView) fragmentSavedAudioBinding.badge).setVisibility(this.showSelectionOverlay ? 0 : 8);
            FileAdapter holderAdapter = gridItemViewHolder.adapter;
            // A thumbnail is loaded only for an allowed resolution and a size of at most 25.0 from
            // getSizeMbs. A file of 25.1 gets the broken-image placeholder instead.
            if (fileInfo.isImageHasAllowedResolution() && fileInfo.getSizeMbs() <= 25.0d) {
                Context context2 = holderAdapter.context;
                if (context2 != null) {
                    // Decodes at 100x100 in RGB_565, setting the same format under both
                    // decode-option keys. That takes 2 bytes per pixel, so about 20,000 bytes per
                    // thumbnail against 40,000 for ARGB_8888.
                    BaseRequestOptions sizedOptions = (RequestOptions) new RequestOptions().override(100, 100);
                    DecodeFormat format = DecodeFormat.PREFER_RGB_565;
                    BaseRequestOptions backgroundImageLoad = ((RequestOptions) sizedOptions.set(ImageDecodeOptions.DECODE_FORMAT, format).set(AnimationDecodeOptions.DECODE_FORMAT, format)).diskCacheStrategy(DiskCacheStrategy.PREFERRED);
                    RequestOptions requestOptions = (RequestOptions) backgroundImageLoad;
                    // The ThumbnailLoadListener built here gets showBadge and the recoveryMode
                    // read at this bind, so the dimming follows the state at bind time.
                    new com.bumptech.glide.h_2(com.bumptech.glide.Glide.with(context2).load(fileInfo.getPath()).apply(requestOptions)).B(new ThumbnailLoadListener(this.showBadge, z, fragmentSavedAudioBinding, fileInfo)).z((ImageFilterView) fragmentSavedAudioBinding.thumbnail);
                    ImageFilterView imageFilterView2 = (ImageFilterView) fragmentSavedAudioBinding.thumbnail;
                    imageFilterView = imageFilterView2;
                    // Loadable thumbnails get mode 0 listeners and broken ones get mode 1.
                    // ItemClickListener and ItemLongClickListener treat both modes the same.
                    imageFilterView2.setOnClickListener(new ItemClickListener(selectionListener, gridItemViewHolder, fileInfo, holderAdapter, 0));
                    imageFilterView.setOnLongClickListener(new ItemLongClickListener(selectionListener, gridItemViewHolder, fileInfo, holderAdapter, 0));
                }
            } else if (holderAdapter.context != null) {
                // Clearing first cancels any pending Glide load from this recycled view's previous
                // item, so that load cannot replace the placeholder later.
                com.bumptech.glide.Glide.with(holderAdapter.context).clear((ImageFilterView) fragmentSavedAudioBinding.thumbnail);
                ((ImageFilterView) fragmentSavedAudioBinding.thumbnail).setImageResource(R.drawable.ic_broken_image);
                ImageFilterView imageFilterView3 = (ImageFilterView) fragmentSavedAudioBinding.thumbnail;
                imageFilterView = imageFilterView3;
                imageFilterView3.setOnClickListener(new ItemClickListener(selectionListener, gridItemViewHolder, fileInfo, holderAdapter, 1));
                imageFilterView.setOnLongClickListener(new ItemLongClickListener(selectionListener, gridItemViewHolder, fileInfo, holderAdapter, 1));
            }
            ((ImageFilterView) fragmentSavedAudioBinding.selectionOverlay).setVisibility(fileInfo.getSelected() ? 0 : 8);
        } else if (itemViewHolder instanceof AudioViewHolder) {
            Object obj2 = this.items.get(i);
            AudioViewHolder audioViewHolder = (AudioViewHolder) itemViewHolder;
            FileInfo fileInfo2 = (FileInfo) obj2;
            boolean z2 = this.recoveryMode;
            SelectionListener selectionListener2 = this.itemListener;
            // A case-insensitive suffix test: "Song.MP3" gets the audio icon, while "clip.m4a"
            // gets the generic file icon.
            if (StringsKt.endsWith(fileInfo2.getPath(), ".mp3", true) || StringsKt.endsWith(fileInfo2.getPath(), ".flac", true) || StringsKt.endsWith(fileInfo2.getPath(), ".wav", true) || StringsKt.endsWith(fileInfo2.getPath(), ".ogg", true)) {
                ((ImageView) audioViewHolder.binding.icon).setImageResource(R.drawable.ic_audio_file);
            } else {
                ((ImageView) audioViewHolder.binding.icon).setImageResource(R.drawable.ic_files);
            }
            // Only a recovered file shown while recoveryMode is on takes the second overlay call.
            // Every other row takes the first, which resets recycled rows.
            if (!z2 || !fileInfo2.isRecovered()) {
                com.bumptech.glide.c_2.t((ImageFilterView) audioViewHolder.binding.recoveredOverlay);
            } else {
                com.bumptech.glide.c_2.X((ImageFilterView) audioViewHolder.binding.recoveredOverlay);
            }
            ((TextView) audioViewHolder.binding.fileName).setText(fileInfo2.getName());
            ((TextView) audioViewHolder.binding.fileSize).setText(android.text.format.Formatter.formatShortFileSize(audioViewHolder.itemView.getContext(), fileInfo2.getLength()));
            // The background and the checkbox both follow the selected flag, and both are set in
            // each branch.
            if (fileInfo2.getSelected()) {
                ((ConstraintLayout) audioViewHolder.binding.container).setBackgroundResource(R.drawable.bg_selected_linear_rv_item);
                com.bumptech.glide.c_2.X((CheckBox) audioViewHolder.binding.checkbox);
            } else {
                ((ConstraintLayout) audioViewHolder.binding.container).setBackgroundResource(R.drawable.bg_linear_rv_item);
                com.bumptech.glide.c_2.t((CheckBox) audioViewHolder.binding.checkbox);
            }
            ((CheckBox) audioViewHolder.binding.checkbox).setChecked(fileInfo2.getSelected());
            ((CheckBox) audioViewHolder.binding.checkbox).setOnClickListener(new AudioClickListener(selectionListener2, audioViewHolder, fileInfo2, audioViewHolder.adapter, 0));
            ((ConstraintLayout) audioViewHolder.binding.container).setOnClickListener(new AudioClickListener(selectionListener2, audioViewHolder, fileInfo2, audioViewHolder.adapter, 1));
            ((ConstraintLayout) audioViewHolder.binding.container).setOnLongClickListener(new ItemLongClickListener(selectionListener2, audioViewHolder, fileInfo2, audioViewHolder.adapter, 2));
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FragmentSavedAudioBinding savedAudioBinding;
        // Captured here because binding needs a context for Glide and has no parent to read one
        // from.
        this.context = viewGroup.getContext();
        // Switches on the viewType field and ignores the per-position type argument, so every row
        // uses one layout.
        switch (this.viewType) {
            case 0:
                savedAudioBinding = FragmentSavedAudioBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new GridItemViewHolder(this, savedAudioBinding);
            case 1:
                // Passing false leaves attaching the row to RecyclerView, which adds item views
                // itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.linear_rv_item, viewGroup, false);
                // i2 always holds the id of the lookup in progress. If the checkbox is missing,
                // the exception names item_checkbox, the first view not found.
                int i2 = R.id.black_overlay;
                ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildView(view, R.id.black_overlay);
                if (imageFilterView != null) {
                    i2 = R.id.item_checkbox;
                    CheckBox checkBox = (CheckBox) ViewFinder.findChildView(view, R.id.item_checkbox);
                    if (checkBox != null) {
                        i2 = R.id.item_file_name;
                        TextView textView = (TextView) ViewFinder.findChildView(view, R.id.item_file_name);
                        if (textView != null) {
                            i2 = R.id.item_file_size;
                            TextView textView2 = (TextView) ViewFinder.findChildView(view, R.id.item_file_size);
                            if (textView2 != null) {
                                // The root layout fills two argument slots of the binding.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                i2 = R.id.pic;
                                ImageView imageView = (ImageView) ViewFinder.findChildView(view, R.id.pic);
                                if (imageView != null) {
                                    return new AudioViewHolder(this, new ExitBinding(constraintLayout, imageFilterView, checkBox, textView, textView2, constraintLayout, imageView));
                                }
                            }
                        }
                    }
                }
                // Reached as soon as any required child lookup returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            default:
                savedAudioBinding = FragmentSavedAudioBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new GridItemViewHolder(this, savedAudioBinding);
        }
    }

    /**
     * Returns the indices of selected items in list order. Selected flags [false, true, true] give
     * [1, 2], and an empty list gives an empty result.
     */
    public final ArrayList<Integer> getSelectedPositions() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        int i = 0;
        for (Object next : this.items) {
            int i2 = i + 1;
            if (((FileInfo) next).getSelected()) {
                arrayList.add(Integer.valueOf(i));
            }
            i = i2;
        }
        return arrayList;
    }

    /**
     * Returns a new list holding the selected FileInfo objects themselves, in list order. Any
     * exception during the walk yields an empty list.
     */
    public final ArrayList<FileInfo> getSelectedItems() {
        try {
            ArrayList arrayList = this.items;
            ArrayList arrayList2 = new ArrayList();
            for (Object next : arrayList) {
                if (((FileInfo) next).getSelected()) {
                    arrayList2.add(next);
                }
            }
            return new ArrayList<>(arrayList2);
        } catch (Exception e) {
            e.getMessage();
            return new ArrayList<>();
        }
    }

    /** Redraws every item. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    /**
     * Builds the full selection list just to count it.
     */
    public final int getSelectedCount() {
        return getSelectedItems().size();
    }

    /**
     * Recovered files are skipped, so they cannot be picked in bulk. Three unselected items with
     * one recovered leave two selected.
     */
    public final void selectAll() {
        for (FileInfo fileInfo : this.items) {
            if (!fileInfo.getSelected() && !fileInfo.isRecovered()) {
                fileInfo.setSelected(true);
            }
        }
        notifyChanged();
    }

    /**
     * Clears and refills the same ArrayList instance, so holders and listeners that refer to items
     * still see the current contents. Selected flags already on the incoming FileInfo objects
     * carry over.
     */
    public final void replaceItems(List<? extends FileInfo> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyChanged();
    }

    /** The list a scan or sort published replaces the shown items (same as replaceItems). */
    public final void setItems(List<? extends FileInfo> list) {
        replaceItems(list);
    }

    /**
     * Unlike selectAll, this clears recovered files as well.
     */
    public final void clearSelection() {
        for (FileInfo fileInfo : this.items) {
            if (fileInfo.getSelected()) {
                fileInfo.setSelected(false);
            }
        }
        notifyChanged();
    }

    /**
     * items always starts empty; nothing is shown until replaceItems or setItems supplies a list.
     */
    public FileAdapter(int i, boolean z, boolean z2, SelectionListener selectionListener) {
        super();
        this.viewType = i;
        this.showSelectionOverlay = z;
        this.showBadge = z2;
        this.itemListener = selectionListener;
        this.items = new ArrayList<>();
    }
}
