/*
 * Binds the splash layout's views into final fields. inflate builds the tree from fragment_splash
 * and hands it to bind, which casts the root to ConstraintLayout and looks up by id the progress
 * bar, the start button, and the top and bottom banner containers with their loading labels. A
 * caller either inflates a new tree or binds one that already exists, and the fields are set once
 * in the constructor and never change.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of the splash layout (res/layout/fragment_splash.xml). */
public final class StartBinding {
    /**
     * The inflated tree's top view; bind casts the passed view to ConstraintLayout, so a layout
     * with another root type throws ClassCastException there.
     */
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final Button startButton;
    public final ConstraintLayout topBannerParentContainer;
    public final FrameLayout topAdmobContainerBanner;
    public final TextView topLoadingAd;
    public final ConstraintLayout bottomBannerParentContainer;
    public final FrameLayout admobContainerBanner;
    public final TextView loadingAd;

    private StartBinding(ConstraintLayout root, ProgressBar progressBar, Button startButton,
            ConstraintLayout topBannerParentContainer, FrameLayout topAdmobContainerBanner,
            TextView topLoadingAd, ConstraintLayout bottomBannerParentContainer,
            FrameLayout admobContainerBanner, TextView loadingAd) {
        this.root = root;
        this.progressBar = progressBar;
        this.startButton = startButton;
        this.topBannerParentContainer = topBannerParentContainer;
        this.topAdmobContainerBanner = topAdmobContainerBanner;
        this.topLoadingAd = topLoadingAd;
        this.bottomBannerParentContainer = bottomBannerParentContainer;
        this.admobContainerBanner = admobContainerBanner;
        this.loadingAd = loadingAd;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    public static StartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the returned
        // view the layout's own root, which bind can cast; passing true to inflate would return
        // the parent instead.
        View view = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static StartBinding bind(View view) {
        // findViewById searches the view itself as well as its descendants, and the results are
        // not checked, so an id absent from the layout leaves its field null.
        return new StartBinding((ConstraintLayout) view,
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.startButton),
                view.findViewById(R.id.topBannerParentContainer),
                view.findViewById(R.id.topAdmobContainerBanner),
                view.findViewById(R.id.topLoadingAd),
                view.findViewById(R.id.bottomBannerParentContainer),
                view.findViewById(R.id.admobContainerBanner),
                view.findViewById(R.id.loadingAd));
    }
}
