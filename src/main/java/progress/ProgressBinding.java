/*
 * inflate creates scan_progress_sheet, optionally adds it to parent, and passes it to bind. bind
 * looks up nine children in a fixed order and builds the binding only when all of them exist; the
 * results child is bound as a LoadingDialogBinding. The constructor fills each group of public
 * fields with the same view, so stopButton, actionButton and primaryButton are one button and a
 * change through one is seen through all.
 */
package progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import loading.LoadingDialogBinding;

/**
 * View binding of layout scan_progress_sheet, the sheet shown while the audio, docs and video
 * screens scan: "searching your phone..." text, a status line and the running count, a progress
 * bar, stop and close buttons, the "scan complete" animation and the results panel
 * ({@link LoadingDialogBinding}). The screens read the same views under several names.
 */
public final class ProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * titleText and searchingText are the same view, scan_title.
     */
    public final TextView titleText;
    public final TextView searchingText;
    /**
     * statusText and subtitleText both point at scan_status.
     */
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView countText;
    /**
     * progressIndicator and progressBar are one indicator, scan_progress.
     */
    public final LinearProgressIndicator progressIndicator;
    public final LinearProgressIndicator progressBar;
    /**
     * progressGroup and scanningGroup are the single scan_progress_group.
     */
    public final Group progressGroup;
    public final Group scanningGroup;
    /**
     * Both animation fields hold scan_done_animation.
     */
    public final ScanDoneAnimationView doneAnimation;
    public final ScanDoneAnimationView scanCompleteAnimation;
    /**
     * stopButton, actionButton and primaryButton all hold scan_stop.
     */
    public final AppCompatButton stopButton;
    public final AppCompatButton actionButton;
    public final AppCompatButton primaryButton;
    /**
     * closeButton, dismissButton and secondaryButton all hold scan_close.
     */
    public final AppCompatButton closeButton;
    public final AppCompatButton dismissButton;
    public final AppCompatButton secondaryButton;
    /**
     * All four LoadingDialogBinding fields share the one binding built from scan_results, so the
     * results view is bound only once.
     */
    public final LoadingDialogBinding loadingLayout;
    public final LoadingDialogBinding resultsLayout;
    public final LoadingDialogBinding loadingBinding;
    public final LoadingDialogBinding doneLayout;

    /**
     * Private: instances come only from bind, which has already checked every argument for null.
     */
    private ProgressBinding(ConstraintLayout root, TextView titleText, TextView statusText, TextView countText,
            LinearProgressIndicator progressIndicator, Group progressGroup, ScanDoneAnimationView doneAnimation,
            AppCompatButton stopButton, AppCompatButton closeButton, LoadingDialogBinding results) {
        this.root = root;
        this.titleText = titleText;
        this.searchingText = titleText;
        this.statusText = statusText;
        this.subtitleText = statusText;
        this.countText = countText;
        this.progressIndicator = progressIndicator;
        this.progressBar = progressIndicator;
        this.progressGroup = progressGroup;
        this.scanningGroup = progressGroup;
        this.doneAnimation = doneAnimation;
        this.scanCompleteAnimation = doneAnimation;
        this.stopButton = stopButton;
        this.actionButton = stopButton;
        this.primaryButton = stopButton;
        this.closeButton = closeButton;
        this.dismissButton = closeButton;
        this.secondaryButton = closeButton;
        this.loadingLayout = results;
        this.resultsLayout = results;
        this.loadingBinding = results;
        this.doneLayout = results;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's layout_ attributes are not turned
        // into layout parameters.
        return bind(inflater.inflate(R.layout.scan_progress_sheet, null, false));
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached below only on request, so parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.scan_progress_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProgressBinding bind(View view) {
        // id always holds the id being checked, so when a lookup fails the message below names
        // exactly that view.
        int id = R.id.scan_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.scan_status;
            TextView status = ViewBindings.findChildViewById(view, id);
            if (status != null) {
                id = R.id.scan_count;
                TextView count = ViewBindings.findChildViewById(view, id);
                if (count != null) {
                    id = R.id.scan_progress;
                    LinearProgressIndicator progress = ViewBindings.findChildViewById(view, id);
                    if (progress != null) {
                        id = R.id.scan_progress_group;
                        Group group = ViewBindings.findChildViewById(view, id);
                        if (group != null) {
                            id = R.id.scan_done_animation;
                            ScanDoneAnimationView done = ViewBindings.findChildViewById(view, id);
                            if (done != null) {
                                id = R.id.scan_stop;
                                AppCompatButton stop = ViewBindings.findChildViewById(view, id);
                                if (stop != null) {
                                    id = R.id.scan_close;
                                    AppCompatButton close = ViewBindings.findChildViewById(view, id);
                                    if (close != null) {
                                        // Checked last. For example, a layout lacking only
                                        // scan_results passes eight checks and then fails with
                                        // scan_results in the message.
                                        id = R.id.scan_results;
                                        View results = ViewBindings.findChildViewById(view, id);
                                        if (results != null) {
                                            // The root is cast to ConstraintLayout, and the
                                            // results view is wrapped by
                                            // LoadingDialogBinding.bind.
                                            return new ProgressBinding((ConstraintLayout) view, title, status, count,
                                                    progress, group, done, stop, close, LoadingDialogBinding.bind(results));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, since every success returns above; id is the first
        // missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
