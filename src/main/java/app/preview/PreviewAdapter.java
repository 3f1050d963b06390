/*
 * Binds a list of FileInfo entries to full-screen preview pages built from the large_image_preview
 * layout. onCreateViewHolder inflates a page, checks every required child and wraps them in a
 * FragmentLanguageBinding inside a PreviewViewHolder. onBindViewHolder sets each view from the
 * file and the adapter's flags, then attaches PreviewCloseListener, PreviewFileListener or
 * ActionLambda handlers that reach the callbacks held here. The four flags are final, so changing
 * which options appear needs a new adapter.
 */
package app.preview;

import app.navigation.ActionLambda;

import androidx.core.content.ContextCompat;

import recycler.ListAdapterBase;
import recycler.RecyclerHolder;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;

import imagepreview.Callback0;
import imagepreview.Callback1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import intrinsics.Intrinsics;

import app.diff.ItemDiffCallback;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

public final class PreviewAdapter extends ListAdapterBase {
     /**
      * Called with the FileInfo itself by PreviewFileListener kind 0, which onBindViewHolder
      * attaches to the page root when the image has no allowed resolution.
      */
     public final Callback1 onItemClick;
     public final Callback1 onItemLongClick;
    public final Callback0 onBackClick;
    /**
     * Receives the file's path string, not the FileInfo, from both share buttons
     * (PreviewFileListener kinds 1 and 2).
     */
    public final Callback1 onPathShare;
    /**
     * Given to every holder as its hidden flag, so true sets each page's delete icon to GONE and
     * false to VISIBLE.
     */
    public final  boolean showShareOption;
    /**
     * When true, the watermark is VISIBLE for files not yet recovered and GONE for recovered ones;
     * when false, the watermark is passed to c_2.t.
     */
    public final  boolean showDeleteOption;
    /**
     * When true, the recovered-photo option group is VISIBLE for recovered files and GONE
     * otherwise.
     */
    public final  boolean showRecoveredOptions;
    /**
     * Sets the top share button VISIBLE when true and GONE when false, before the resolution check
     * below runs.
     */
    public final  boolean showPreviewOptions;

    public PreviewAdapter(Callback1 onItemClick, Callback1 onItemLongClick, Callback0 onBackClick, Callback1 onPathShare, boolean showShareOption, boolean showDeleteOption, boolean showRecoveredOptions, boolean showPreviewOptions) {
        super(new ItemDiffCallback(6));
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onBackClick = onBackClick;
        this.onPathShare = onPathShare;
        this.showShareOption = showShareOption;
        this.showDeleteOption = showDeleteOption;
        this.showRecoveredOptions = showRecoveredOptions;
        this.showPreviewOptions = showPreviewOptions;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        PreviewViewHolder viewHolder = (PreviewViewHolder)holder;
        // The page's data is the differ's current list entry at the bound position, passed to
        // checkNotNull before any view is set.
        FileInfo fileInfo = (FileInfo)this.differ.currentList.get(position);
        Intrinsics.checkNotNull(fileInfo);
        FragmentLanguageBinding binding = viewHolder.binding;
        View deleteImage = (ImageView)binding.deleteImage;
        // 0 and 8 are View.VISIBLE and View.GONE. The holder's hidden flag is the adapter's
        // showShareOption, so showShareOption true gives a GONE delete icon.
        deleteImage.setVisibility(!viewHolder.hidden ? 0 : 8);
        ((TextView)binding.title).setText(fileInfo.getName());
        View topShareBtn = (ImageView)binding.topShareBtn;
        PreviewAdapter adapter = viewHolder.adapter;
        topShareBtn.setVisibility(adapter.showPreviewOptions ? 0 : 8);
        // The recovered flag is fetched again through getAdapterPosition, not through the position
        // argument.
        boolean recovered = ((FileInfo)adapter.differ.currentList.get(viewHolder.getAdapterPosition())).isRecovered();
        View watermark = (ImageView)binding.watermark;
        // Example: with showDeleteOption true, a recovered file gives a GONE watermark and an
        // unrecovered one a VISIBLE watermark.
        if (adapter.showDeleteOption) {
            watermark.setVisibility(!recovered ? 0 : 8);
        } else {
            com.bumptech.glide.c_2.t(watermark);
        }
        Group recoveredOptions = (Group)binding.recoveredPhotoOpts;
        if (adapter.showRecoveredOptions) {
            recoveredOptions.setVisibility(recovered ? 0 : 8);
        } else {
            com.bumptech.glide.c_2.t(recoveredOptions);
        }

        ImageView overlay = (ImageView)binding.overlay;
        // The overlay gets six colors, black_60 in the first and last slots and transparent in the
        // four between, each resolved against the overlay's own context.
        com.bumptech.glide.c_2.J(
                overlay,
                new int[]{
                        ContextCompat.getColor(overlay.getContext(), R.color.black_60),
                        ContextCompat.getColor(overlay.getContext(), android.R.color.transparent),
                        ContextCompat.getColor(overlay.getContext(), android.R.color.transparent),
                        ContextCompat.getColor(overlay.getContext(), android.R.color.transparent),
                        ContextCompat.getColor(overlay.getContext(), android.R.color.transparent),
                        ContextCompat.getColor(overlay.getContext(), R.color.black_60)
                }
        );
        // This flag alone picks which of the two page states below is bound.
        boolean hasAllowedResolution = fileInfo.isImageHasAllowedResolution();
        ImageView goBack = (ImageView)binding.goBack;
        TextView tapOpen = (TextView)binding.tvTapOpen;
        TextView noPreview = (TextView)binding.tvNoPreview;
        ImageView brokenIcon = (ImageView)binding.iconBrokenImage;
        ImageView delete = (ImageView)binding.deleteImage;
        SubsamplingScaleImageView imageView = (SubsamplingScaleImageView)binding.imageView;
        if (!hasAllowedResolution) {
            // image can't be shown: show the "no preview" state instead
            com.bumptech.glide.c_2.t(watermark);
            com.bumptech.glide.c_2.t(overlay);
            com.bumptech.glide.c_2.t(recoveredOptions);
            com.bumptech.glide.c_2.t(imageView);
            com.bumptech.glide.c_2.t(topShareBtn);
            com.bumptech.glide.c_2.t(delete);
            // The broken icon, no-preview text and tap-open text go to X here and to t in the
            // other branch, while the image view and overlay go the opposite way. A recycled
            // holder last bound for the other case therefore has those views set again.
            com.bumptech.glide.c_2.X(brokenIcon);
            com.bumptech.glide.c_2.X(noPreview);
            com.bumptech.glide.c_2.X(tapOpen);
            // In this state, back uses PreviewCloseListener kind 0 and a tap on the root calls
            // onItemClick with this file through PreviewFileListener kind 0.
            com.bumptech.glide.c_2.G(goBack, "img_prvew_bck_clk", new PreviewCloseListener(adapter, 0));
            FrameLayout root = (FrameLayout)binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            com.bumptech.glide.c_2.G(root, "img_prvew_lrg_img_clk", new PreviewFileListener(adapter, fileInfo, 0));
        } else {
            com.bumptech.glide.c_2.t(brokenIcon);
            com.bumptech.glide.c_2.t(noPreview);
            com.bumptech.glide.c_2.t(tapOpen);
            com.bumptech.glide.c_2.X(imageView);
            com.bumptech.glide.c_2.X(overlay);
            // The image source is a file URI built by Uri.fromFile from FileInfo.getPath().
            imageView.setImage(ImageSource.uri(Uri.fromFile(new File(fileInfo.getPath()))));
            // Both share buttons end in onPathShare with the same path, since PreviewFileListener
            // treats kinds 1 and 2 alike.
            com.bumptech.glide.c_2.G((ImageButton)binding.shareImage, "img_prvew_share_clk", new PreviewFileListener(adapter, fileInfo, 1));
            com.bumptech.glide.c_2.G(topShareBtn, "img_prvew_share_clk", new PreviewFileListener(adapter, fileInfo, 2));
            // Delete gets an ActionLambda given the adapter and this holder rather than the
            // FileInfo.
            com.bumptech.glide.c_2.G(delete, "img_prvew_delete_clk", new ActionLambda(4, adapter, viewHolder));
            // Kind 1 here has the same effect as kind 0 in the other branch: onBackClick.
            com.bumptech.glide.c_2.G(goBack, "img_prvew_bck_clk", new PreviewCloseListener(adapter, 1));
        }

    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent for its layout params but with attachToRoot false, because the
        // RecyclerView attaches holder views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.large_image_preview, parent, false);
        // missingId is set to each id just before its lookup. When a lookup returns null, the
        // nested ifs fall through with missingId naming the first absent view. Example: if go_back
        // is missing, missingId is R.id.go_back and the exception message names that id.
        int missingId = R.id.delete_image;
        ImageView deleteImage = (ImageView)ViewBindings.findChildViewById(view, R.id.delete_image);
        if (deleteImage != null) {
            missingId = R.id.go_back;
            ImageView goBack = (ImageView)ViewBindings.findChildViewById(view, R.id.go_back);
            if (goBack != null) {
                missingId = R.id.icon_broken_image;
                ImageView brokenIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.icon_broken_image);
                if (brokenIcon != null) {
                    missingId = R.id.imageView;
                    SubsamplingScaleImageView imageView = (SubsamplingScaleImageView)ViewBindings.findChildViewById(view, R.id.imageView);
                    if (imageView != null) {
                        missingId = R.id.imageView15;
                        // imageView15 must exist but is not kept in the binding; textView15 below
                        // is handled the same way.
                        if ((ImageView)ViewBindings.findChildViewById(view, R.id.imageView15) != null) {
                            missingId = R.id.overlay;
                            ImageView overlay = (ImageView)ViewBindings.findChildViewById(view, R.id.overlay);
                            if (overlay != null) {
                                missingId = R.id.recovered_photo_opts;
                                Group recoveredOptions = (Group)ViewBindings.findChildViewById(view, R.id.recovered_photo_opts);
                                if (recoveredOptions != null) {
                                    missingId = R.id.share_image;
                                    ImageButton shareImage = (ImageButton)ViewBindings.findChildViewById(view, R.id.share_image);
                                    if (shareImage != null) {
                                        missingId = R.id.textView15;
                                        if ((TextView)ViewBindings.findChildViewById(view, R.id.textView15) != null) {
                                            missingId = R.id.title;
                                            TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                            if (title != null) {
                                                missingId = R.id.top_share_btn;
                                                ImageView topShareBtn = (ImageView)ViewBindings.findChildViewById(view, R.id.top_share_btn);
                                                if (topShareBtn != null) {
                                                    missingId = R.id.tv_no_preview;
                                                    TextView noPreview = (TextView)ViewBindings.findChildViewById(view, R.id.tv_no_preview);
                                                    if (noPreview != null) {
                                                        missingId = R.id.tv_tap_open;
                                                        TextView tapOpen = (TextView)ViewBindings.findChildViewById(view, R.id.tv_tap_open);
                                                        if (tapOpen != null) {
                                                            missingId = R.id.view15;
                                                            View divider = ViewBindings.findChildViewById(view, R.id.view15);
                                                            if (divider != null) {
                                                                missingId = R.id.watermark;
                                                                ImageView watermark = (ImageView)ViewBindings.findChildViewById(view, R.id.watermark);
                                                                if (watermark != null) {
                                                                    // The binding takes the root as a FrameLayout and
                                                                    // the thirteen found children in this order, with
                                                                    // the view15 child as divider.
                                                                    FragmentLanguageBinding binding = new FragmentLanguageBinding((FrameLayout)view, deleteImage, goBack, brokenIcon, imageView, overlay, recoveredOptions, shareImage, title, topShareBtn, noPreview, tapOpen, divider, watermark);
                                                                    return new PreviewViewHolder(this, this.showShareOption, binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the id in package:type/entry form, so the message names the
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The files shown, in page order (the preview screen's name for the differ's list). */
    public final List<FileInfo> getFiles() {
        return (List) this.differ.currentList;
    }

    /** Shows the files (a copy, so later changes to the caller's list do not reach the pages). */
    public final void submitFiles(List<FileInfo> files) {
        submitList(new ArrayList<>(files));
    }

    /**
     * Returns a new mutable list copied from the differ's current list; the cast relies on
     * toMutableList building an ArrayList. Edits to the result leave the shown pages unchanged
     * unless it is submitted.
     */
    public final ArrayList getCurrentItems() {
        List items = this.differ.currentList;
        Intrinsics.checkNotNullExpressionValue(items, "getCurrentList(...)");
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

}
