/*
 * Inflates the upscale result layout and resolves its ten required children through one checked
 * find helper. It throws on the first absent id, with the Java field name in the message. The
 * constructor is private, so instances come only from bind, and once bind returns every final
 * field is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarofen.global.common.ImageCompareSlider;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout fragment_image_up_scale_result (the upscale result screen). The
 * before/after slider is {@link #imageResult}, also read as {@link #imageCompareSlider}.
 */
public final class ImageUpScaleResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout contentView;
    public final ImageView downloadImage;
    public final ProgressBar downloadImageLoading;
    public final ImageView goBack;
    public final ImageCompareSlider imageResult;
    public final ImageCompareSlider imageCompareSlider;
    public final ImageView ivReportImage;
    public final FrameLayout nativeAdContainer;
    public final ConstraintLayout nativeParentContainer;
    public final ImageView shareImage;
    public final FrameLayout shimmerContainerBottom;

    private ImageUpScaleResultBinding(ConstraintLayout root, LinearLayout contentView, ImageView downloadImage,
            ProgressBar downloadImageLoading, ImageView goBack, ImageCompareSlider imageResult, ImageView ivReportImage,
            FrameLayout nativeAdContainer, ConstraintLayout nativeParentContainer, ImageView shareImage,
            FrameLayout shimmerContainerBottom) {
        this.root = root;
        this.contentView = contentView;
        this.downloadImage = downloadImage;
        this.downloadImageLoading = downloadImageLoading;
        this.goBack = goBack;
        this.imageResult = imageResult;
        this.imageCompareSlider = imageResult;
        this.ivReportImage = ivReportImage;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeParentContainer = nativeParentContainer;
        this.shareImage = shareImage;
        this.shimmerContainerBottom = shimmerContainerBottom;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageUpScaleResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view by hand, so the binding's root is the layout
        // view itself.
        View view = inflater.inflate(R.layout.fragment_image_up_scale_result, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ImageUpScaleResultBinding bind(View view) {
        // Arguments are evaluated left to right, so the earliest absent id in this list is the one
        // reported. For example, if both go_back and share_image are gone, the message names
        // goBack. The return type of each find call is inferred from the constructor parameter it
        // fills.
        return new ImageUpScaleResultBinding((ConstraintLayout) view,
                find(view, R.id.content_view, "contentView"),
                find(view, R.id.download_image, "downloadImage"),
                find(view, R.id.download_image_loading, "downloadImageLoading"),
                find(view, R.id.go_back, "goBack"),
                find(view, R.id.image_result, "imageResult"),
                find(view, R.id.iv_report_image, "ivReportImage"),
                find(view, R.id.native_ad_container, "nativeAdContainer"),
                find(view, R.id.native_parent_container, "nativeParentContainer"),
                find(view, R.id.share_image, "shareImage"),
                find(view, R.id.shimmer_container_bottom, "shimmerContainerBottom"));
    }

    private static <T extends View> T find(View root, int id, String name) {
        // Looks below root but not at root itself. The unchecked generic return means that a view
        // of the wrong class for its slot fails with ClassCastException at the call in bind.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message uses the Java field name passed in, not the XML id, so it reads "Missing
            // required view with ID: goBack".
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
