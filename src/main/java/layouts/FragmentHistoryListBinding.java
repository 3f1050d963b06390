/*
 * Inflates or binds the media list screen and exposes its views, several of them under two or
 * three field names that point at one object, so a change made through one name shows through the
 * others. bind looks up all ten required ids in one loop and casts them by position to the
 * constructor's parameter types. Both inflate overloads end in bind, so every path makes the same
 * checks.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.viewbinding.ViewFinder;

/**
 * View binding of layout fragment_wa_media_list (a cached WhatsApp media list: title, back, select
 * all, share, delete, the list, and the "unlock with a rewarded ad" recover button). Some helpers
 * read views under second names: backButton = closeButton, selectAllBox / selectAllCheckBox = checkBox, actionView =
 * watchRewardedAd, secondaryView = unlockWithText, primaryText = tvRewardedAd.
 */
public final class FragmentHistoryListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final Group selectionGroup;
    public final ImageButton closeButton;
    public final ImageButton backButton;
    public final CheckBox checkBox;
    public final CheckBox selectAllBox;
    public final CheckBox selectAllCheckBox;
    public final ImageView shareButton;
    public final ImageView deleteButton;
    public final View watchRewardedAd;
    public final View actionView;
    public final TextView unlockWithText;
    public final TextView secondaryView;
    public final TextView tvRewardedAd;
    public final TextView primaryText;

    private FragmentHistoryListBinding(ConstraintLayout root, RecyclerView recyclerView, TextView titleText,
            Group selectionGroup, ImageButton closeButton, CheckBox checkBox, ImageView shareButton,
            ImageView deleteButton, View watchRewardedAd, TextView unlockWithText, TextView tvRewardedAd) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.selectionGroup = selectionGroup;
        this.closeButton = closeButton;
        // Each alias is assigned from the same argument, so aliases can never point at different
        // views.
        this.backButton = closeButton;
        this.checkBox = checkBox;
        this.selectAllBox = checkBox;
        this.selectAllCheckBox = checkBox;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
        this.watchRewardedAd = watchRewardedAd;
        this.actionView = watchRewardedAd;
        this.unlockWithText = unlockWithText;
        this.secondaryView = unlockWithText;
        this.tvRewardedAd = tvRewardedAd;
        this.primaryText = tvRewardedAd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHistoryListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Defaults to not attaching, which leaves the caller to add the root.
        return inflate(inflater, parent, false);
    }

    public static FragmentHistoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when asked to attach, then adds the view itself, so bind
        // always receives the layout's own root rather than the parent; parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_wa_media_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentHistoryListBinding bind(View view) {
        // The order of this array is the order of the constructor's parameters: index 0 is the
        // RecyclerView and 9 the rewarded-ad label. Adding a view means adding its id here and its
        // cast below at the same index.
        int[] ids = {R.id.recycler_view, R.id.title_text, R.id.selection_group, R.id.close_button, R.id.check_box,
                R.id.share_button, R.id.delete_button, R.id.watch_rewarded_ad, R.id.unlock_with_text, R.id.tv_rewarded_ad};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(view, ids[i]);
            // Stops at the first id that is not found; for example, a layout without share_button
            // throws after the first five lookups have succeeded, and the message names that id.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume the layout's view types, so a root that is not a ConstraintLayout, or a
        // view of another type, throws ClassCastException here. watch_rewarded_ad stays a plain
        // View, so any view type works for it.
        return new FragmentHistoryListBinding((ConstraintLayout) view, (RecyclerView) views[0], (TextView) views[1],
                (Group) views[2], (ImageButton) views[3], (CheckBox) views[4], (ImageView) views[5], (ImageView) views[6],
                views[7], (TextView) views[8], (TextView) views[9]);
    }
}
