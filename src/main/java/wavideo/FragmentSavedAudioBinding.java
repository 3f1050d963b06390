/*
 * Groups the recovering sheet's root, animation, group and label for typed access. There is no
 * inflate or bind, so whoever builds it must find the views first and pass them in. getRoot
 * returns the root given.
 */
package wavideo;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout recovering_sheet (the WhatsApp video player's "recovering" sheet): the
 * done animation, the group shown while recovering (progress bar and label) and the label.
 */
public final class FragmentSavedAudioBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animation;
    public final Group group;
    public final TextView label;

    public FragmentSavedAudioBinding(ConstraintLayout root, LottieAnimationView animation, Group group, TextView label) {
        this.root = root;
        this.animation = animation;
        this.group = group;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
