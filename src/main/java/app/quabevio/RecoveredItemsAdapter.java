/*
 * A list adapter with four layouts. The constructor's argument types fix the variant: documents
 * (0), photos (1), videos (2) or recent files (3). The constructor also picks the matching
 * ItemDiffCallback and stores the two handlers. h inflates the variant's row layout and looks up
 * every required child view. If one is absent, it throws a NullPointerException naming the first
 * missing ID, and otherwise it wraps the views in the variant's binding and holder. g reads the
 * item at the given position from the differ's current list and fills the row. In the first three
 * variants, g also installs click and long-click handlers that get the adapter, the item and the
 * holder. Only the recent variant uses more than one view type, through c.
 */
package app.quabevio;

import R1.K_2;
import R1.p0_2;

import actions.RecentItemClickHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.FragmentMainBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.home.ui.HomeFragment;

import app.diff.ItemDiffCallback;
import common.LongClickHandler;

import databinding.ItemImageBinding;
import databinding.ItemWaDocsBinding;

import app.media.ClickHandler;

import java.io.File;
import java.text.DecimalFormat;

import app.compat.TypedHolder;

import app.recovery.media.MediaItem;

import photos.ClickListener;
import photos.PhotoViewHolder;

import app.home.DeepScanViewHolder;
import app.home.RecentItemViewHolder;
import recent.RecentItemsCallback;

import video.ui.ItemViewHolder;
import videos.VideoClickListener;

import y8.p_2;

public final class RecoveredItemsAdapter extends K_2 {
    // Selects the list kind: 0 documents, 1 photos, 2 videos, 3 recent files.
    public final int variant;
    /**
     * Every constructor stores the same two handlers twice, as primaryHandler/secondaryHandler and
     * as onItemClick/action.
     */
    public final kotlin.jvm.functions.Function2 primaryHandler;
    public final kotlin.Function secondaryHandler;
    /** The item click function (the primary handler), as the row click handlers read it. */
    public final kotlin.jvm.functions.Function2 onItemClick;
    /** The second function (long click; for the recent list the "+N" tile's action). */
    public final Object action;

    public RecoveredItemsAdapter(ClickListener primaryHandler, ClickListener secondaryHandler) {
        super(new ItemDiffCallback(2));
        variant = 1;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.onItemClick = primaryHandler;
        this.action = secondaryHandler;
    }

    // In the recent-files list the item at position 4 uses the tile with the remaining count.
    @Override
    public int c(int position) {
        // Other variants use the base view type. In the recent list, position 4 gets type 0 (the
        // tile that h builds as a DeepScanViewHolder) and every other position gets type 1. With
        // six items, for example, rows 0 to 3 and row 5 are thumbnails and row 4 is the tile.
        switch (variant) {
            case 3:
                return position == 4 ? 0 : 1;
            default:
                return super.c(position);
        }
    }

    @Override
    public final void g(p0_2 holder, int position) {
        // Photo and video rows load with disk caching turned off, so their images are not written
        // to Glide's disk cache.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
        // The values 8 and 0 are View.GONE and View.VISIBLE; the check mark is hidden for
        // unselected items.
        int hidden = 8;
        // The differ's f list is the list currently shown; every branch reads its item by position
        // from it.
        R1.f_2 differ = d;
        switch (variant) {
            case 0:
                {
                    DocViewHolder docHolder = (DocViewHolder) holder;
                    MediaItem item = (MediaItem) differ.f.get(position);
                    ItemWaDocsBinding binding = docHolder.binding;
                    binding.thumbnail.setImageResource(R.drawable.ic_files);
                    binding.ivIsChecked.setVisibility(item.selected ? 0 : hidden);
                    binding.itemFileName.setText(item.name);
                    // The size is read from disk on each bind. File.length gives 0 for a missing
                    // file, so a missing or empty file shows ": 0 MB".
                    long length = new File(item.path).length();
                    TextView sizeView = binding.itemFileSize;
                    if (length <= 0L) {
                        sizeView.setText(": 0 MB");
                    } else {
                        String[] units = {"B", "KB", "MB", "GB", "TB"};
                        double size = length;
                        // The unit index is the whole part of log base 1024 of the size. For 1536
                        // bytes, 3.186 / 3.010 ≈ 1.06 gives index 1, so 1536 / 1024 formats as
                        // "1.5 KB". For 1023 bytes the index is 0, which gives "1,023 B".
                        int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
                        String text = new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
                        sizeView.setText(text);
                    }
                    RecoveredItemsAdapter adapter;
                    // Each variant passes its own codes to the handlers: documents use 2 for click
                    // and 1 for long click, photos 4 and 2, videos 6 and 4. New listeners are set
                    // on every bind, so a recycled row never keeps the previous item.
                    ClickHandler clickHandler = new ClickHandler(adapter = docHolder.adapter, item, docHolder, 2);
                    View itemView = binding.root;
                    itemView.setOnClickListener(clickHandler);
                    itemView.setOnLongClickListener(new LongClickHandler(adapter, item, docHolder, 1));
                    return;
                }
            case 1:
                {
                    PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                    MediaItem item = (MediaItem) differ.f.get(position);
                    RequestBuilder request = (RequestBuilder) Glide.with(photoHolder.a).load(item.path).diskCacheStrategy(cacheStrategy);
                    ItemImageBinding binding = photoHolder.binding;
                    request.into(binding.itemImage);
                    binding.itemCheck.setVisibility(item.selected ? 0 : hidden);
                    RecoveredItemsAdapter adapter;
                    ClickHandler clickHandler = new ClickHandler(adapter = photoHolder.adapter, item, photoHolder, 4);
                    View itemView = binding.root;
                    itemView.setOnClickListener(clickHandler);
                    itemView.setOnLongClickListener(new LongClickHandler(adapter, item, photoHolder, 2));
                    return;
                }
            case 2:
                {
                    ItemViewHolder videoHolder = (ItemViewHolder) holder;
                    MediaItem item = (MediaItem) differ.f.get(position);
                    // Video rows request a 50 by 50 thumbnail instead of the full frame.
                    RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(videoHolder.a)
                            .load(item.path).override(50, 50)).diskCacheStrategy(cacheStrategy);
                    ItemImageBinding binding = videoHolder.binding;
                    request.into(binding.itemImage);
                    binding.itemCheck.setVisibility(item.selected ? 0 : hidden);
                    RecoveredItemsAdapter adapter;
                    ClickHandler clickHandler = new ClickHandler(adapter = videoHolder.host, item, videoHolder, 6);
                    View itemView = binding.root;
                    itemView.setOnClickListener(clickHandler);
                    itemView.setOnLongClickListener(new LongClickHandler(adapter, item, videoHolder, 4));
                    return;
                }
            default:
                {
                    // Only the two recent-list holders are bound; any other holder type is left as
                    // it is.
                    boolean isRecentItem = holder instanceof RecentItemViewHolder;
                    // Recent thumbnails use the RESOURCE disk strategy, unlike photo and video
                    // rows.
                    DiskCacheStrategy thumbnailStrategy = DiskCacheStrategy.RESOURCE;
                    if (isRecentItem) {
                        RecentItemViewHolder recentHolder = (RecentItemViewHolder) holder;
                        FileInfo info = (FileInfo) differ.f.get(position);
                        TypedHolder binding = recentHolder.binding;
                        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with((ConstraintLayout) binding.primary)
                                .load(info.getPath()).diskCacheStrategy(thumbnailStrategy)).override(50, 50);
                        ((RequestBuilder) request.transform(new CenterCrop())).into((ImageFilterView) binding.secondary);
                    } else if (holder instanceof DeepScanViewHolder) {
                        Object[] formatArgs = new Object[1];
                        DeepScanViewHolder deepScanHolder = (DeepScanViewHolder) holder;
                        FileInfo info = (FileInfo) differ.f.get(position);
                        FragmentMainBinding binding = deepScanHolder.binding;
                        TextView remainingView = (TextView) binding.remainingFiles;
                        View root = (ConstraintLayout) binding.root;
                        Context context = root.getContext();
                        // The remaining count is HomeFragment.foundCount minus the number of items
                        // in this adapter's list. For example, 20 found with 5 listed shows "15".
                        formatArgs[0] = String.valueOf(HomeFragment.foundCount - deepScanHolder.adapter.d.f.size());
                        remainingView.setText(context.getString(R.string.remainingImages, formatArgs));
                        // The tile's thumbnail is requested at 72 by 72 and center-cropped, larger
                        // than the 50 by 50 of the plain recent rows.
                        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(root.getContext())
                                .load(info.getPath()).diskCacheStrategy(thumbnailStrategy)).override(72, 72);
                        ((RequestBuilder) request.transform(new CenterCrop())).into((ImageFilterView) binding.thumbnail);
                    }
                    return;
                }
        }
    }

    @Override
    public final p0_2 h(ViewGroup parent, int viewType) {
        switch (variant) {
            case 0:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wa_docs, parent, false);
                    // missingId moves forward as each lookup succeeds, so the exception names the
                    // first required view that is absent. The black overlay is checked but not
                    // kept in the binding.
                    int missingId = R.id.black_overlay;
                    if ((ImageFilterView) s9.b_2.m(view, R.id.black_overlay) != null) {
                        missingId = R.id.item_file_name;
                        TextView fileName = (TextView) s9.b_2.m(view, R.id.item_file_name);
                        if (fileName != null) {
                            missingId = R.id.item_file_size;
                            TextView fileSize = (TextView) s9.b_2.m(view, R.id.item_file_size);
                            if (fileSize != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                missingId = R.id.iv_is_checked;
                                ImageView checkedIcon = (ImageView) s9.b_2.m(view, R.id.iv_is_checked);
                                if (checkedIcon != null) {
                                    missingId = R.id.thumbnail;
                                    ImageView thumbnail = (ImageView) s9.b_2.m(view, R.id.thumbnail);
                                    if (thumbnail != null) {
                                        ItemWaDocsBinding binding = new ItemWaDocsBinding(layout, fileName, fileSize, checkedIcon, thumbnail);
                                        return new DocViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName turns the ID into its resource name, so the message shows
                    // the view's name instead of a number.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 1:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wa_photo, parent, false);
                    int missingId = R.id.item_check;
                    ImageFilterView itemCheck = (ImageFilterView) s9.b_2.m(view, R.id.item_check);
                    if (itemCheck != null) {
                        missingId = R.id.item_image;
                        ImageFilterView itemImage = (ImageFilterView) s9.b_2.m(view, R.id.item_image);
                        if (itemImage != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            ItemImageBinding binding = new ItemImageBinding(layout, itemCheck, itemImage);
                            return new PhotoViewHolder(this, binding);
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 2:
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wa_video, parent, false);
                    int missingId = R.id.item_check;
                    ImageFilterView itemCheck = (ImageFilterView) s9.b_2.m(view, R.id.item_check);
                    if (itemCheck != null) {
                        missingId = R.id.item_image;
                        ImageFilterView itemImage = (ImageFilterView) s9.b_2.m(view, R.id.item_image);
                        if (itemImage != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            ItemImageBinding binding = new ItemImageBinding(layout, itemCheck, itemImage);
                            return new ItemViewHolder(this, binding);
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            default:
                {
                    int missingId = R.id.thumbnail;
                    // View type 0 builds the tile, which needs iv_go_next, remaining_files and
                    // thumbnail. If only the thumbnail is missing, missingId keeps the thumbnail
                    // ID set above.
                    if (viewType == 0) {
                        View view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_small_image_with_text, parent, false);
                        int checkedId = R.id.iv_go_next;
                        if ((ImageFilterView) s9.b_2.m(view, R.id.iv_go_next) != null) {
                            checkedId = R.id.remaining_files;
                            TextView remainingView = (TextView) s9.b_2.m(view, R.id.remaining_files);
                            if (remainingView != null) {
                                ImageFilterView thumbnail = (ImageFilterView) s9.b_2.m(view, R.id.thumbnail);
                                if (thumbnail != null) {
                                    Object shared = FragmentMainBinding.shared;
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    FragmentMainBinding binding = new FragmentMainBinding(layout, remainingView, thumbnail, 6);
                                    return new DeepScanViewHolder(this, binding);
                                }
                            } else {
                                missingId = checkedId;
                            }
                        } else {
                            missingId = checkedId;
                        }
                        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                    }
                    // Every view type other than 0 uses the small image layout, which needs only a
                    // thumbnail view.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_image, parent, false);
                    ImageFilterView thumbnail = (ImageFilterView) s9.b_2.m(view, R.id.thumbnail);
                    if (thumbnail == null) {
                        String message = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(R.id.thumbnail));
                        throw new NullPointerException(message);
                    }
                    ConstraintLayout layout = (ConstraintLayout) view;
                    TypedHolder binding = new TypedHolder(layout, thumbnail, 23, false);
                    return new RecentItemViewHolder(this, binding);
                }
        }
    }

    /**
     * The document list constructor; its handlers are the p_2 click callbacks, such as
     * DocsItemClickCallback.
     */
    public RecoveredItemsAdapter(p_2 primaryHandler, p_2 secondaryHandler) {
        super(new ItemDiffCallback(1));
        variant = 0;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.onItemClick = primaryHandler;
        this.action = secondaryHandler;
    }

    /**
     * The video list constructor; its rows are built as ItemViewHolder and bound with the video
     * click codes.
     */
    public RecoveredItemsAdapter(VideoClickListener primaryHandler, VideoClickListener secondaryHandler) {
        super(new ItemDiffCallback(5));
        variant = 2;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.onItemClick = primaryHandler;
        this.action = secondaryHandler;
    }

    /**
     * The recent-files constructor; the second handler is the action for the remaining-count tile.
     */
    public RecoveredItemsAdapter(RecentItemClickHandler primaryHandler, RecentItemsCallback secondaryHandler) {
        super(new ItemDiffCallback(6));
        variant = 3;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
        this.onItemClick = primaryHandler;
        this.action = secondaryHandler;
    }
}
