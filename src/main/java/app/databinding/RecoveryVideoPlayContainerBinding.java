/*
 * Builds the pager screen's binding either by inflating the layout or by binding an existing view,
 * and in both paths bind checks that the pager exists. Unlike the other bindings, it does not
 * implement ViewBinding, and its getRoot returns a FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of the recovered-video pager screen (res/layout/fragment_recovery_video_play_container.xml):
 * a full-screen frame holding the ViewPager2 of video pages.
 */
public final class RecoveryVideoPlayContainerBinding {
    public final FrameLayout root;
    public final ViewPager2 viewPager;

    public RecoveryVideoPlayContainerBinding(FrameLayout root, ViewPager2 viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static RecoveryVideoPlayContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets layout params for it, but attaching is a separate
        // step. When attachToParent is true, parent must not be null, or addView throws.
        View view = inflater.inflate(R.layout.fragment_recovery_video_play_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecoveryVideoPlayContainerBinding bind(View view) {
        ViewPager2 pager = view.findViewById(R.id.vp_recovery_videos);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.vp_recovery_videos));
        }
        return new RecoveryVideoPlayContainerBinding((FrameLayout) view, pager);
    }
}
