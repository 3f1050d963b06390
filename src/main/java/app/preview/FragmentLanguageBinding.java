/*
 * Holds the fourteen views of one preview page; the constructor fills each field once, and getRoot
 * returns the FrameLayout as the page's top view.
 */
package app.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * View binding of layout large_image_preview: one page of the recovered-image pager
 * ({@link PreviewAdapter}), under the name the adapter and its holder use. The adapter's
 * onCreateViewHolder finds the views and builds it.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView deleteImage;
    public final ImageView goBack;
    public final ImageView iconBrokenImage;
    /**
     * A subsampling view that decodes a large image in tiles, so it can be zoomed without loading
     * the whole bitmap at full size.
     */
    public final SubsamplingScaleImageView imageView;
    public final ImageView overlay;
    public final Group recoveredPhotoOpts;
    public final ImageButton shareImage;
    public final TextView title;
    public final ImageView topShareBtn;
    public final TextView tvNoPreview;
    public final TextView tvTapOpen;
    public final View view15;
    public final ImageView watermark;

    /**
     * Stores the views exactly as passed, in field order; nothing is looked up or checked for null
     * here, so the caller must pass the layout's views in this order.
     */
    public FragmentLanguageBinding(FrameLayout root, ImageView deleteImage, ImageView goBack,
            ImageView iconBrokenImage, SubsamplingScaleImageView imageView, ImageView overlay,
            Group recoveredPhotoOpts, ImageButton shareImage, TextView title, ImageView topShareBtn,
            TextView tvNoPreview, TextView tvTapOpen, View view15, ImageView watermark) {
        this.root = root;
        this.deleteImage = deleteImage;
        this.goBack = goBack;
        this.iconBrokenImage = iconBrokenImage;
        this.imageView = imageView;
        this.overlay = overlay;
        this.recoveredPhotoOpts = recoveredPhotoOpts;
        this.shareImage = shareImage;
        this.title = title;
        this.topShareBtn = topShareBtn;
        this.tvNoPreview = tvNoPreview;
        this.tvTapOpen = tvTapOpen;
        this.view15 = view15;
        this.watermark = watermark;
    }

    /**
     * Satisfies ViewBinding by returning the frame passed as root; the holder attaches this view,
     * and every other field is a child inside it.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
