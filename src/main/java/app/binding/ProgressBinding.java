/*
 * A mutable holder: every view field starts null and stays null until the fragment assigns it, so
 * getRoot returns null before then. Only kind is fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of an onboarding page with a small native ad (res/layout/fragment_small_native.xml),
 * filled in by SmallNativeAdFragment.onCreateView once it has found each required view.
 * {@code kind} is the layout tag the page passes (0).
 */
public final class ProgressBinding {
    public final int kind;
    public View root;
    public ImageFilterView customAdView;
    public ImageFilterView firstDot;
    public ImageFilterView secondDot;
    public ImageFilterView thirdDot;
    public ImageView filterImage;
    public FrameLayout adContainer;
    public ConstraintLayout adParentContainer;
    public ShimmerFrameLayout shimmerContainer;
    public TextView nextButton;
    public TextView previousButton;
    public TextView titleView;

    /**
     * The constructor stores kind alone; it neither inflates a layout nor looks up any view.
     */
    public ProgressBinding(int kind) {
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
