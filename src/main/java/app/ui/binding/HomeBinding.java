/*
 * Carries the fixed set of views and nested bindings for one screen whose root is a ScrollView. It
 * only stores the references its constructor receives and has no inflation or lookup code of its
 * own.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import layouts.ExitBinding;
import app.compat.ItemBinding;
import loading.LoadingDialogBinding;
import listeners.ReportClickListener;

public final class HomeBinding {
    public final ConstraintLayout cardLayout;
    public final TextView labelFive;
    public final FrameLayout adContainer;
    /**
     * Four fields hold other binding objects rather than views. adBinding and bottomBinding share
     * the LoadingDialogBinding type, so only their names tell them apart.
     */
    public final LoadingDialogBinding adBinding;
    public final TextView labelOne;
    public final ScrollView root;
    public final ConstraintLayout contentLayout;
    public final TextView labelThree;
    public final ImageView iconOne;
    public final ShimmerFrameLayout shimmerContainer;
    public final ImageView iconThree;
    public final TextView labelTwo;
    public final TextView labelFour;
    public final ExitBinding toolbar;
    public final TextView titleText;
    public final ReportClickListener headerBinding;
    public final ImageView iconFour;
    public final ItemBinding footerBinding;
    public final ImageView iconTwo;
    public final LoadingDialogBinding bottomBinding;

    /**
     * Parameter order does not follow field order. Icons arrive Four, One, Three, Two and labels
     * arrive Five, Four, One, Three, Two, and each group shares one type, so swapped arguments
     * still compile and bind the wrong view. Nothing is null-checked and every field is final, so
     * the references are fixed once built.
     */
    public HomeBinding(final ScrollView root, final ReportClickListener headerBinding, final LoadingDialogBinding adBinding, final ExitBinding toolbar, final TextView titleText, final FrameLayout adContainer, final ConstraintLayout cardLayout, final ItemBinding footerBinding, final ImageView iconFour, final ImageView iconOne, final ImageView iconThree, final ImageView iconTwo, final LoadingDialogBinding bottomBinding, final ConstraintLayout contentLayout, final ShimmerFrameLayout shimmerContainer, final TextView labelFive, final TextView labelFour, final TextView labelOne, final TextView labelThree, final TextView labelTwo) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.adBinding = adBinding;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.adContainer = adContainer;
        this.cardLayout = cardLayout;
        this.footerBinding = footerBinding;
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.bottomBinding = bottomBinding;
        this.contentLayout = contentLayout;
        this.shimmerContainer = shimmerContainer;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
    }
}
