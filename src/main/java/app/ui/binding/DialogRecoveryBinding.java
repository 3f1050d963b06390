/*
 * Holds the views of two ad-banner confirmation layouts in one binding type.
 * inflatePausedCanceling and inflateCancelScanning each inflate their layout without a parent,
 * look up every required view id in a fixed order, and construct the binding only when all are
 * found. The loading text, shimmer container and the two text views are only tested for presence
 * and are not kept. Because the layouts name their buttons differently, leave and cancel_anyway
 * both end up in cancelAnyway, while stay_here and keep_scanning end up in keepScanning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

public final class DialogRecoveryBinding {
    public final ConstraintLayout root;
    public final FrameLayout admobContainer;
    public final Button cancelAnyway;
    public final ConstraintLayout bannerParentContainer;
    public final Button keepScanning;
    public static DialogRecoveryBinding inflatePausedCanceling(LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root
        // element. That root is cast to ConstraintLayout at the end, so the layout's top element
        // must be one.
        final View inflate = layoutInflater.inflate(R.layout.paused_canceling_warning, null, false);
        // n always holds the id being checked, so when a lookup comes back null the exception
        // below names exactly that view.
        int n = R.id.cancelAdmobContainerBanner;
        final FrameLayout cancelAdmobContainerBanner = (FrameLayout) s9.b_2.m(inflate, R.id.cancelAdmobContainerBanner);
        if (cancelAdmobContainerBanner != null) {
            n = R.id.cancelBannerParentContainer;
            final ConstraintLayout layout = (ConstraintLayout) s9.b_2.m(inflate, R.id.cancelBannerParentContainer);
            if (layout != null) {
                n = R.id.cancelLoadingAd;
                // Presence-only checks like this one fail the whole inflate when the view is
                // missing, even though the view is not stored.
                if (((TextView) s9.b_2.m(inflate, R.id.cancelLoadingAd)) != null) {
                    n = R.id.cancelShimmerContainerBanner;
                    if (((ShimmerFrameLayout) s9.b_2.m(inflate, R.id.cancelShimmerContainerBanner)) != null) {
                        n = R.id.leave;
                        final Button button = (Button) s9.b_2.m(inflate, R.id.leave);
                        if (button != null) {
                            n = R.id.stay_here;
                            final Button button2 = (Button) s9.b_2.m(inflate, R.id.stay_here);
                            if (button2 != null) {
                                n = R.id.textView13;
                                if (((TextView) s9.b_2.m(inflate, R.id.textView13)) != null) {
                                    n = R.id.textView14;
                                    if (((TextView) s9.b_2.m(inflate, R.id.textView14)) != null) {
                                        // Binds to the second constructor because its third
                                        // argument is a ConstraintLayout.
                                        return new DialogRecoveryBinding((ConstraintLayout) inflate, cancelAdmobContainerBanner, layout, button, button2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing view; getResourceName turns n into its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(n)));
    }
    public static DialogRecoveryBinding inflateCancelScanning(final LayoutInflater layoutInflater) {
        // Same lookup chain as inflatePausedCanceling, except that cancel_anyway is checked right
        // after the banner container and keep_scanning replaces stay_here.
        final View inflate = layoutInflater.inflate(R.layout.bottom_sheet_cancel_scanning, null, false);
        int n = R.id.cancelAdmobContainerBanner;
        final FrameLayout cancelAdmobContainerBanner = (FrameLayout) s9.b_2.m(inflate, R.id.cancelAdmobContainerBanner);
        if (cancelAdmobContainerBanner != null) {
            n = R.id.cancel_anyway;
            final Button button = (Button) s9.b_2.m(inflate, R.id.cancel_anyway);
            if (button != null) {
                n = R.id.cancelBannerParentContainer;
                final ConstraintLayout layout = (ConstraintLayout) s9.b_2.m(inflate, R.id.cancelBannerParentContainer);
                if (layout != null) {
                    n = R.id.cancelLoadingAd;
                    if (((TextView) s9.b_2.m(inflate, R.id.cancelLoadingAd)) != null) {
                        n = R.id.cancelShimmerContainerBanner;
                        if (((ShimmerFrameLayout) s9.b_2.m(inflate, R.id.cancelShimmerContainerBanner)) != null) {
                            n = R.id.keep_scanning;
                            final Button button2 = (Button) s9.b_2.m(inflate, R.id.keep_scanning);
                            if (button2 != null) {
                                n = R.id.textView13;
                                if (((TextView) s9.b_2.m(inflate, R.id.textView13)) != null) {
                                    n = R.id.textView14;
                                    if (((TextView) s9.b_2.m(inflate, R.id.textView14)) != null) {
                                        // A Button in third position selects the first
                                        // constructor.
                                        return new DialogRecoveryBinding((ConstraintLayout) inflate, cancelAdmobContainerBanner, button, layout, button2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(n)));
    }
    /**
     * The two constructors differ only in the types of their third and fourth parameters, Button
     * then ConstraintLayout here, which is how overload resolution tells them apart. All five
     * fields are set either way.
     */
    public DialogRecoveryBinding(final ConstraintLayout root, final FrameLayout admobContainer, final Button cancelAnyway, final ConstraintLayout bannerParentContainer, final Button keepScanning) {
        this.root = root;
        this.admobContainer = admobContainer;
        this.cancelAnyway = cancelAnyway;
        this.bannerParentContainer = bannerParentContainer;
        this.keepScanning = keepScanning;
    }

    // Used by the paused-canceling layout, whose buttons are "leave" and "stay_here".
    public DialogRecoveryBinding(final ConstraintLayout root, final FrameLayout admobContainer, final ConstraintLayout bannerParentContainer, final Button cancelAnyway, final Button keepScanning) {
        this.root = root;
        this.admobContainer = admobContainer;
        this.bannerParentContainer = bannerParentContainer;
        this.cancelAnyway = cancelAnyway;
        this.keepScanning = keepScanning;
    }

}
