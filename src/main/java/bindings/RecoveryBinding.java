/*
 * Binds the scan-and-recover screen: bind looks up fourteen required children one after another,
 * and the constructor fills the fields, several of which are extra names for the same view. The
 * progress group and the main action button are not checked by bind; the constructor looks them up
 * from root, and either may be null. inflate always uses the audio layout, while bind accepts any
 * view with the same ids. The resume button, sort label, select-all box and count label are also
 * passed up to the FileRecoveryBinding constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of the scan-and-recover screens (layouts fragment_audio_recovery,
 * fragment_docs_recovery, fragment_video_recovery: same ids). The rewarded-ad spinner is also
 * read as loadingView.
 */
public class RecoveryBinding extends filebinding.FileRecoveryBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Count label; statusView, filesCountText, statusText and foundText all point at this same
     * TextView, so text set through any of them shows on one line.
     */
    public final TextView filesCount;
    public final ImageButton goBack;
    public final TextView heading;
    /**
     * Rewarded-ad spinner; loadingView, recoverPanel, bottomPanel and contentView are all this one
     * indicator, so hiding it under any name hides it for all.
     */
    public final CircularProgressIndicator loadingRewardedAd;
    public final CircularProgressIndicator loadingView;
    /** The same spinner: shown while the rewarded ad loads, collapsed when it reports. */
    public final CircularProgressIndicator recoverPanel;
    public final CircularProgressIndicator bottomPanel;
    /** The resume button, shown while a scan is paused. */
    public final Button pauseView;
    /** The "N files found" line, under the names the docs callbacks use. */
    public final TextView statusView;
    public final TextView filesCountText;
    public final TextView statusText;
    public final TextView foundText;
    /** The resume button (video handlers' name). */
    public final Button resumeButton;
    /** The rewarded-ad spinner (video handlers' name), collapsed when the ad reports. */
    public final CircularProgressIndicator contentView;
    /** The group around the rewarded-ad spinner, collapsed when a scan is finished. */
    public final Group progressGroup;
    public final TextView longPressText;
    public final TextView nofilesfound;
    /**
     * Resume button, also stored as pauseView and resumeButton.
     */
    public final Button resume;
    /**
     * Only looked up here; this class sets no adapter or layout manager on the list.
     */
    public final RecyclerView rvRecover;
    public final AppCompatCheckBox rvSelectAllCheckBox;
    public final TextView sortFiles;
    public final TextView unlockWithText;
    public final View watchRewardedAd;
    /**
     * Group of the rewarded-ad controls; bind requires it.
     */
    public final Group watchRewardedAdGroup;
    /** The recover button (inside the rewarded-ad group), null if the layout has none. */
    public final Button mainActionButton;
    /** The select-all handler's names: the recover button, the "long press to select" hint, the select-all box. */
    public final Button recoverButton;
    public final TextView hintText;
    /**
     * Same checkbox as rvSelectAllCheckBox, just as hintText is the same view as longPressText.
     */
    public final AppCompatCheckBox selectAllCheckbox;

    public RecoveryBinding(ConstraintLayout root, TextView filesCount, ImageButton goBack, TextView heading,
            CircularProgressIndicator loadingRewardedAd, TextView longPressText, TextView nofilesfound,
            Button resume, RecyclerView rvRecover, AppCompatCheckBox rvSelectAllCheckBox, TextView sortFiles,
            TextView unlockWithText, View watchRewardedAd, Group watchRewardedAdGroup) {
        // Java requires the super call first, so the parent receives the raw arguments before any
        // field here is assigned.
        super(resume, sortFiles, rvSelectAllCheckBox, filesCount);
        this.root = root;
        this.filesCount = filesCount;
        this.goBack = goBack;
        this.heading = heading;
        this.loadingRewardedAd = loadingRewardedAd;
        this.loadingView = loadingRewardedAd;
        this.recoverPanel = loadingRewardedAd;
        this.bottomPanel = loadingRewardedAd;
        this.pauseView = resume;
        this.statusView = filesCount;
        this.filesCountText = filesCount;
        this.statusText = filesCount;
        this.foundText = filesCount;
        this.resumeButton = resume;
        this.contentView = loadingRewardedAd;
        // Looked up with findViewById on root rather than checked in bind, so a layout without
        // R.id.progress_group leaves this null instead of failing.
        this.progressGroup = root.findViewById(R.id.progress_group);
        this.longPressText = longPressText;
        this.nofilesfound = nofilesfound;
        this.resume = resume;
        this.rvRecover = rvRecover;
        this.rvSelectAllCheckBox = rvSelectAllCheckBox;
        this.sortFiles = sortFiles;
        this.unlockWithText = unlockWithText;
        this.watchRewardedAd = watchRewardedAd;
        this.watchRewardedAdGroup = watchRewardedAdGroup;
        // recoverButton copies this value, so the two are null together and otherwise share one
        // button.
        this.mainActionButton = root.findViewById(R.id.main_action_button);
        this.recoverButton = this.mainActionButton;
        this.hintText = longPressText;
        this.selectAllCheckbox = rvSelectAllCheckBox;
    }

    /**
     * Rebuilds a binding from another one's fourteen required views by chaining to the main
     * constructor, so the aliases are recomputed and the two optional views are looked up again
     * from the same root.
     */
    protected RecoveryBinding(RecoveryBinding other) {
        this(other.root, other.filesCount, other.goBack, other.heading, other.loadingRewardedAd,
                other.longPressText, other.nofilesfound, other.resume, other.rvRecover,
                other.rvSelectAllCheckBox, other.sortFiles, other.unlockWithText, other.watchRewardedAd,
                other.watchRewardedAdGroup);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the audio recovery screen. */
    public static RecoveryBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no parent layout params, and always uses
        // the audio layout; the docs and video layouts share its ids and can be passed to bind
        // instead.
        return bind(inflater.inflate(R.layout.fragment_audio_recovery, null, false));
    }

    public static RecoveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is the layout root; it joins the parent only
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_audio_recovery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecoveryBinding bind(View view) {
        // id always holds the id being looked up, so when a check fails, the exception at the end
        // names exactly the view that was missing.
        int id = R.id.files_count;
        // ViewBindings.findChildViewById searches only the children of view, never view itself, so
        // a required id sitting on the root does not count.
        TextView filesCount = ViewBindings.findChildViewById(view, id);
        if (filesCount != null) {
            // Each next lookup sits inside the previous null check, so the first missing view ends
            // the search and the ids after it are never tried.
            id = R.id.go_back;
            ImageButton goBack = ViewBindings.findChildViewById(view, id);
            if (goBack != null) {
                id = R.id.heading;
                TextView heading = ViewBindings.findChildViewById(view, id);
                if (heading != null) {
                    id = R.id.loading_rewarded_ad;
                    CircularProgressIndicator loading = ViewBindings.findChildViewById(view, id);
                    if (loading != null) {
                        id = R.id.long_press_text;
                        TextView longPress = ViewBindings.findChildViewById(view, id);
                        if (longPress != null) {
                            id = R.id.nofilesfound;
                            TextView noFiles = ViewBindings.findChildViewById(view, id);
                            if (noFiles != null) {
                                id = R.id.resume;
                                Button resume = ViewBindings.findChildViewById(view, id);
                                if (resume != null) {
                                    id = R.id.rv_recover;
                                    RecyclerView list = ViewBindings.findChildViewById(view, id);
                                    if (list != null) {
                                        id = R.id.rv_selectAll_checkBox;
                                        AppCompatCheckBox selectAll = ViewBindings.findChildViewById(view, id);
                                        if (selectAll != null) {
                                            id = R.id.sort_files;
                                            TextView sort = ViewBindings.findChildViewById(view, id);
                                            if (sort != null) {
                                                id = R.id.unlock_with_text;
                                                TextView unlock = ViewBindings.findChildViewById(view, id);
                                                if (unlock != null) {
                                                    id = R.id.watch_rewarded_ad;
                                                    View watch = ViewBindings.findChildViewById(view, id);
                                                    if (watch != null) {
                                                        id = R.id.watch_rewarded_ad_group;
                                                        Group group = ViewBindings.findChildViewById(view, id);
                                                        if (group != null) {
                                                            // Reached only when all fourteen lookups returned
                                                            // non-null; the cast requires the root to be a
                                                            // ConstraintLayout.
                                                            return new RecoveryBinding((ConstraintLayout) view, filesCount, goBack,
                                                                    heading, loading, longPress, noFiles, resume, list, selectAll, sort,
                                                                    unlock, watch, group);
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
        // Suppose the view has files_count, go_back and heading but no loading_rewarded_ad: id is
        // left at R.id.loading_rewarded_ad, and getResourceName turns it into a name of the form
        // package:type/entry ending in id/loading_rewarded_ad.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
