/*
 * Holds references to the views of an inflated layout in ten public final fields, and each of the
 * two constructors assigns every field. The two constructors put very different widgets into the
 * same fields. The fields are therefore typed only as View or ViewGroup, and a caller must know
 * which constructor built the instance before casting a field to its concrete widget.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.brarofen.global.common.ImageCompareSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class EvlaLorResultBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View tabLayout;
    @NonNull
    public final View group;
    @NonNull
    public final View titleText;
    @NonNull
    public final View iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View labelText;
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final View subtitleText;
    @NonNull
    public final View actionText;

    /**
     * In this layout, tabLayout holds firstButton and group holds the progress indicator. iconView
     * holds the ImageCompareSlider, labelText the ad FrameLayout and actionText the
     * ShimmerFrameLayout, so casts must follow this mapping.
     */
    public EvlaLorResultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton firstButton,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull ImageButton secondButton,
            @NonNull ImageCompareSlider compareSlider,
            @NonNull ImageView imageView,
            @NonNull FrameLayout adFrame,
            @NonNull ConstraintLayout container,
            @NonNull ImageButton thirdButton,
            @NonNull ShimmerFrameLayout shimmer
    ) {
        this.rootView = rootView;
        this.tabLayout = firstButton;
        this.group = progressIndicator;
        this.titleText = secondButton;
        this.iconView = compareSlider;
        this.imageView = imageView;
        this.labelText = adFrame;
        this.container = container;
        this.subtitleText = thirdButton;
        this.actionText = shimmer;
    }

    /**
     * In this layout, each field holds a widget of the kind its name suggests. container receives
     * the ViewPager2, which is why container is typed ViewGroup: that type covers both the
     * ViewPager2 and the ConstraintLayout passed by the other constructor.
     */
    public EvlaLorResultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ViewPager2 viewPager,
            @NonNull TabLayout tabLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull Group group,
            @NonNull ImageView iconView,
            @NonNull TextView labelText,
            @NonNull TextView actionText
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.group = group;
        this.iconView = iconView;
        this.labelText = labelText;
        this.actionText = actionText;
    }
}
