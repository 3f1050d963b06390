/*
 * Inflates the multi-image upscale layout and finds its children with unchecked findViewById calls
 * inside the constructor. A missing id leaves its field null instead of making bind fail. The
 * constructor is private, so callers go through inflate or bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout fragment_multi_image_up_scale (MultiEvlaLorFragment). */
public final class MultiImageUpScaleBinding implements ViewBinding {
    public final LinearLayout root;
    public final ViewPager2 vpImages;
    public final TextView tvImageNumber;
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final ImageView ivReport;
    /**
     * Declared as a plain View, so whatever view type sits under iv_overlay is stored without a
     * cast.
     */
    public final View ivOverlay;
    public final TextView tvSavedGallery;
    public final ProgressBar piLoading;
    public final Button btnCancel;
    public final Button btnDownload;
    public final TextView tvTrendingCapsule;
    public final TextView tvTryUpscaleImage;
    public final TextView tvTryUpscaleSubtext;
    public final Button vUpscaleImageNow;

    private MultiImageUpScaleBinding(LinearLayout root) {
        this.root = root;
        // Each lookup searches the root and its whole subtree and returns null when the id is
        // absent. The fields are final, so a null stored here cannot be filled in later.
        this.vpImages = root.findViewById(R.id.vp_images);
        this.tvImageNumber = root.findViewById(R.id.tv_image_number);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.ivShare = root.findViewById(R.id.iv_share);
        this.ivReport = root.findViewById(R.id.iv_report);
        this.ivOverlay = root.findViewById(R.id.iv_overlay);
        this.tvSavedGallery = root.findViewById(R.id.tv_saved_gallery);
        this.piLoading = root.findViewById(R.id.pi_loading);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnDownload = root.findViewById(R.id.btn_download);
        this.tvTrendingCapsule = root.findViewById(R.id.tv_trending_capsule);
        this.tvTryUpscaleImage = root.findViewById(R.id.tv_try_upscale_image);
        this.tvTryUpscaleSubtext = root.findViewById(R.id.tv_try_upscale_subtext);
        this.vUpscaleImageNow = root.findViewById(R.id.v_upscale_image_now);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MultiImageUpScaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view by hand, so the binding's root is the layout
        // view and not parent.
        View view = inflater.inflate(R.layout.fragment_multi_image_up_scale, parent, false);
        // If attachToParent is true while parent is null, this call throws a NullPointerException.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static MultiImageUpScaleBinding bind(View view) {
        // The cast requires the layout root to be a LinearLayout; any other root throws
        // ClassCastException before any lookup runs.
        return new MultiImageUpScaleBinding((LinearLayout) view);
    }
}
