/*
 * Binds the image preview layout. bind requires five views, looks them up in order and reports the
 * first absent one by id. The constructor itself looks up two more views, which are optional:
 * nothing checks loadingGroup or loadingText, so code using them must allow for null.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout fragment_image_preview (the image preview screen, under the name the
 * screen imports): the pager of images and the recover controls under it (heading, "unlock with"
 * text, the watch-ad button, grouped as recoverBtnGroup), and a loading note (loadingGroup).
 */
public final class LoadingDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 imagePreviews;
    public final TextView heading;
    public final TextView unlockWithText;
    public final Button watchRewardedAd;
    public final Group recoverBtnGroup;
    /** The "recovering" note over the pages while a recovery runs (gone otherwise). */
    public final Group loadingGroup;
    /**
     * Like loadingGroup, this is null when the layout lacks the id.
     */
    public final TextView loadingText;

    public LoadingDialogBinding(ConstraintLayout root, ViewPager2 imagePreviews, TextView heading,
            TextView unlockWithText, Button watchRewardedAd, Group recoverBtnGroup) {
        this.root = root;
        this.imagePreviews = imagePreviews;
        this.heading = heading;
        this.unlockWithText = unlockWithText;
        this.watchRewardedAd = watchRewardedAd;
        this.recoverBtnGroup = recoverBtnGroup;
        // Unlike the checked lookups, findViewById also matches root itself, returns null when the
        // id is absent, and raises no error.
        this.loadingGroup = root.findViewById(R.id.preview_loading_group);
        this.loadingText = root.findViewById(R.id.preview_loading_text);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a null parent, the root's layout_ attributes are not applied and the view is not
     * attached; the caller places getRoot() wherever it is needed.
     */
    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_image_preview, null, false));
    }

    /**
     * Same ordered lookup as the other bindings: id keeps the last id tried, so the exception
     * names the first missing view.
     */
    public static LoadingDialogBinding bind(View view) {
        int id = R.id.image_previews;
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager != null) {
            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(view, id);
            if (heading != null) {
                id = R.id.unlock_with_text;
                TextView unlock = ViewBindings.findChildViewById(view, id);
                if (unlock != null) {
                    id = R.id.watch_rewarded_ad;
                    Button watch = ViewBindings.findChildViewById(view, id);
                    if (watch != null) {
                        id = R.id.recover_btn_group;
                        Group group = ViewBindings.findChildViewById(view, id);
                        if (group != null) {
                            // The cast requires view to be the layout's ConstraintLayout root.
                            return new LoadingDialogBinding((ConstraintLayout) view, pager, heading, unlock, watch, group);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
