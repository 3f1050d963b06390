/*
 * Inflates the photo preview layout and resolves its seven required children through ViewFinder in
 * a single loop over an id table. It fails on the first child that is absent. The loop fills views
 * in the same order as ids, and the constructor call then casts each slot by position, so the two
 * must stay aligned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.viewbinding.ViewFinder;

/**
 * View binding of layout fragment_wa_image_preview (the pager over the cached WhatsApp photos with
 * back, share, delete and the "recover, unlock with an ad" button). The pager is also read as
 * viewPager.
 */
public final class PreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 vpImages;
    public final ViewPager2 viewPager;
    public final ImageView goBackButton;
    public final ImageView topShareButton;
    public final ImageView deleteButton;
    /**
     * Kept as a plain View, so its slot in bind needs no cast.
     */
    public final View watchRewardedAd;
    public final TextView unlockWithText;
    public final TextView tvRewardedAd;

    private PreviewBinding(ConstraintLayout root, ViewPager2 vpImages, ImageView goBackButton, ImageView topShareButton,
            ImageView deleteButton, View watchRewardedAd, TextView unlockWithText, TextView tvRewardedAd) {
        this.root = root;
        this.vpImages = vpImages;
        this.viewPager = vpImages;
        this.goBackButton = goBackButton;
        this.topShareButton = topShareButton;
        this.deleteButton = deleteButton;
        this.watchRewardedAd = watchRewardedAd;
        this.unlockWithText = unlockWithText;
        this.tvRewardedAd = tvRewardedAd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_wa_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PreviewBinding bind(View view) {
        // The order of this array decides the slot index each view lands in. Inserting an id
        // shifts every later index that the constructor call below relies on.
        int[] ids = {R.id.vp_images, R.id.go_back_button, R.id.top_share_button, R.id.delete_button,
                R.id.watch_rewarded_ad, R.id.unlock_with_text, R.id.tv_rewarded_ad};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Stops at the first absent id. For example, if delete_button is missing, the loop
                // throws at index 3 after the first three views were found.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The casts go by position, so a view of the wrong class throws ClassCastException here.
        // For example, if tv_rewarded_ad were not a TextView, slot 6 would throw.
        return new PreviewBinding((ConstraintLayout) view, (ViewPager2) views[0], (ImageView) views[1], (ImageView) views[2],
                (ImageView) views[3], views[4], (TextView) views[5], (TextView) views[6]);
    }
}
