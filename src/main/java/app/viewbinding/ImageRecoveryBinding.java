/*
 * Builds the photo recovery screen's binding, either by inflating the layout or from a view that
 * already exists. bind looks up fifteen children by id, stops at the first one missing, and passes
 * them to the constructor. The constructor stores each child and then points a second set of
 * fields at the same views. Two handlers read the select-all box, count line, hint and resume
 * button under their own names, so one lookup serves all three naming schemes.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout fragment_photo_recovery (the photo recovery screen; the screen imports it
 * as FragmentPhotoRecoveryBinding): header (back, title, sort), count and select-all, the list,
 * the ad unlock controls, recover and resume buttons. resumeButton is resume; controlsGroup holds
 * the recover button and select-all.
 */
public final class ImageRecoveryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView goBack;
    public final TextView heading;
    public final ImageView sortFiles;
    public final TextView filesCount;
    public final CheckBox rvSelectAllCheckBox;
    public final TextView longPressText;
    public final TextView statusText;
    public final RecyclerView rvRecover;
    public final TextView nofilesfound;
    public final TextView unlockWithText;
    public final Button watchRewardedAd;
    public final Button recoverButton;
    public final Button resume;
    public final Button resumeButton;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * those views are shown or hidden together.
     */
    public final Group watchRewardedAdGroup;
    public final Group controlsGroup;
    /**
     * The names recovery.ui.ItemSelectionHandler (kind 6, the photo list's taps) reads: the
     * select-all box, the resume button, the long-press hint and the count line.
     */
    public final CheckBox selectAllCheckBox;
    public final Button actionButton;
    public final TextView headerText;
    public final TextView selectedCountText;
    /** The select-all handler's names (chatlist.ui.support.CheckChangeDispatcher kind 4). */
    public final TextView hintText;
    public final CheckBox selectAllCheckbox;
    public final TextView filesCountText;

    public ImageRecoveryBinding(ConstraintLayout root, ImageView goBack, TextView heading, ImageView sortFiles,
            TextView filesCount, CheckBox rvSelectAllCheckBox, TextView longPressText, TextView statusText,
            RecyclerView rvRecover, TextView nofilesfound, TextView unlockWithText, Button watchRewardedAd,
            Button recoverButton, Button resume, Group watchRewardedAdGroup, Group controlsGroup) {
        this.root = root;
        this.goBack = goBack;
        this.heading = heading;
        this.sortFiles = sortFiles;
        this.filesCount = filesCount;
        this.rvSelectAllCheckBox = rvSelectAllCheckBox;
        this.longPressText = longPressText;
        this.statusText = statusText;
        this.rvRecover = rvRecover;
        this.nofilesfound = nofilesfound;
        this.unlockWithText = unlockWithText;
        this.watchRewardedAd = watchRewardedAd;
        this.recoverButton = recoverButton;
        this.resume = resume;
        // From here on, every field is filled from an argument already stored above. An alias and
        // its original therefore always hold the same view object, and setting text or a listener
        // through either name affects that one view.
        this.resumeButton = resume;
        this.watchRewardedAdGroup = watchRewardedAdGroup;
        this.controlsGroup = controlsGroup;
        this.selectAllCheckBox = rvSelectAllCheckBox;
        this.actionButton = resume;
        this.headerText = longPressText;
        this.selectedCountText = filesCount;
        this.hintText = longPressText;
        this.selectAllCheckbox = rvSelectAllCheckBox;
        this.filesCountText = filesCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflated without a parent, so the layout params declared on the layout root are not applied
     * until the caller attaches the root to a container.
     */
    public static ImageRecoveryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_photo_recovery, null, false));
    }

    public static ImageRecoveryBinding bind(View view) {
        // The id order must match the casts below, because views[i] becomes constructor argument
        // i+1. Reordering one list without the other gives a ClassCastException or the wrong view
        // in a field.
        int[] ids = {R.id.go_back, R.id.heading, R.id.sort_files, R.id.files_count, R.id.rv_select_all_check_box,
                R.id.long_press_text, R.id.status_text, R.id.rv_recover, R.id.nofilesfound, R.id.unlock_with_text,
                R.id.watch_rewarded_ad, R.id.recover_button, R.id.resume, R.id.watch_rewarded_ad_group,
                R.id.controls_group};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches the view's children by id rather than the view itself, and returns null
            // when no child has that id.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Stops the bind at the first absent id and names it by its resource name, so no
                // partly filled binding is ever built.
                throw new NullPointerException("Missing required view with ID: "
                        + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root itself is cast to ConstraintLayout, so binding a view of any other type throws
        // ClassCastException.
        return new ImageRecoveryBinding((ConstraintLayout) view, (ImageView) views[0], (TextView) views[1],
                (ImageView) views[2], (TextView) views[3], (CheckBox) views[4], (TextView) views[5],
                (TextView) views[6], (RecyclerView) views[7], (TextView) views[8], (TextView) views[9],
                (Button) views[10], (Button) views[11], (Button) views[12], (Group) views[13], (Group) views[14]);
    }
}
