/*
 * Binds the photo scan sheet layout to typed fields. inflate creates the view tree, and bind looks
 * up ten required children by id. The results child is bound again as its own ScanResultBinding,
 * so that nested layout must also have its three views. A missing view stops binding with a
 * NullPointerException that names the id.
 */
package scandialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout photo_scan_sheet, the sheet of the photo scan screen: status and progress
 * while scanning, the "scan complete" animation, the results panel ({@link ScanResultBinding}),
 * unlock / ignore buttons and a banner area ({@link #bannerContainer} holding {@link #adContainer}).
 */
public final class ScanDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView statusText;
    public final TextView progressText;
    public final LinearProgressIndicator progressIndicator;
    public final Group progressGroup;
    public final LottieAnimationView animationView;
    /**
     * Built by ScanResultBinding.bind from the view with id photo_scan_result, so its children are
     * looked up below that view.
     */
    public final ScanResultBinding resultLayout;
    public final Button unlockButton;
    public final Button ignoreButton;
    public final LinearLayout bannerContainer;
    public final FrameLayout adContainer;

    private ScanDialogBinding(ConstraintLayout root, TextView statusText, TextView progressText,
            LinearProgressIndicator progressIndicator, Group progressGroup, LottieAnimationView animationView,
            ScanResultBinding resultLayout, Button unlockButton, Button ignoreButton, LinearLayout bannerContainer,
            FrameLayout adContainer) {
        this.root = root;
        this.statusText = statusText;
        this.progressText = progressText;
        this.progressIndicator = progressIndicator;
        this.progressGroup = progressGroup;
        this.animationView = animationView;
        this.resultLayout = resultLayout;
        this.unlockButton = unlockButton;
        this.ignoreButton = ignoreButton;
        this.bannerContainer = bannerContainer;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout_ attributes on the layout's root have no parent to build layout
     * params from, so they go unused until the caller adds the view somewhere.
     */
    public static ScanDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.photo_scan_sheet, null, false));
    }

    public static ScanDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params of the parent's type, but the
        // inflater does not attach it. Attaching is done below, and a null parent with
        // attachToParent true throws there.
        View view = inflater.inflate(R.layout.photo_scan_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScanDialogBinding bind(View view) {
        // The order is fixed: each index must match the cast and constructor argument used for
        // that index below.
        int[] ids = {R.id.photo_scan_status, R.id.photo_scan_progress_text, R.id.photo_scan_progress,
                R.id.photo_scan_progress_group, R.id.photo_scan_animation, R.id.photo_scan_result,
                R.id.photo_scan_unlock, R.id.photo_scan_ignore, R.id.photo_scan_banner, R.id.photo_scan_ad_container};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each id is searched through the children of view; the first id not found ends the
            // loop.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the id into its resource name, e.g. the package, type and
                // entry name of photo_scan_ignore when that view is absent.
                throw new NullPointerException("Missing required view with ID: "
                        + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root itself must be a ConstraintLayout and each found view must have the cast type;
        // otherwise ClassCastException is thrown.
        return new ScanDialogBinding((ConstraintLayout) view, (TextView) views[0], (TextView) views[1],
                (LinearProgressIndicator) views[2], (Group) views[3], (LottieAnimationView) views[4],
                ScanResultBinding.bind(views[5]), (Button) views[6], (Button) views[7], (LinearLayout) views[8],
                (FrameLayout) views[9]);
    }
}
