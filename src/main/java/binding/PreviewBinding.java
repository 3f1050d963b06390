/*
 * Holds the compare slider's eight views, each stored twice: once under its layout name and once
 * under a descriptive alias, with both fields assigned from the same constructor argument. All
 * fields are final, so the pairs can never diverge, and code may read either name.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The views of {@code image_compare_slider} (the before / after slider). The slider helpers know
 * several views by a second name; both names hold the same view.
 */
public final class PreviewBinding {

    public final TextView afterCapsuleText;
    public final ImageView backgroundImage;
    public final TextView beforeCapsuleText;
    public final ImageView foregroundImage;
    public final SeekBar sbImageSeek;
    public final View sliderBar;
    public final ImageButton sliderImage;
    /**
     * The only view with no alias.
     */
    public final FrameLayout target;

    /** The image underneath (backgroundImage). */
    public final ImageView baseImage;
    /** The image on top, clipped by the target frame (foregroundImage). */
    public final ImageView overlayImage;
    /** The "before" label (beforeCapsuleText). */
    public final TextView firstLabel;
    /** The "after" label (afterCapsuleText). */
    public final TextView secondLabel;
    /** The slider handle (sliderImage). */
    public final ImageButton handleButton;
    /** The vertical divider line (sliderBar). */
    public final View divider;
    /** The seek bar that moves the divider (sbImageSeek). */
    public final SeekBar seekBar;

    /**
     * Arguments come in alphabetical order of the layout names, not in the order of the aliases;
     * swapping two arguments of the same type, such as the two TextViews or the two ImageViews,
     * compiles but mislabels both of their names.
     */
    public PreviewBinding(TextView afterCapsuleText, ImageView backgroundImage, TextView beforeCapsuleText,
            ImageView foregroundImage, SeekBar sbImageSeek, View sliderBar, ImageButton sliderImage,
            FrameLayout target) {
        this.afterCapsuleText = afterCapsuleText;
        this.backgroundImage = backgroundImage;
        this.beforeCapsuleText = beforeCapsuleText;
        this.foregroundImage = foregroundImage;
        this.sbImageSeek = sbImageSeek;
        this.sliderBar = sliderBar;
        this.sliderImage = sliderImage;
        this.target = target;
        // Each alias is copied from the same parameter as its layout-named twin, so the two always
        // hold the identical view.
        this.baseImage = backgroundImage;
        this.overlayImage = foregroundImage;
        this.firstLabel = beforeCapsuleText;
        this.secondLabel = afterCapsuleText;
        this.handleButton = sliderImage;
        this.divider = sliderBar;
        this.seekBar = sbImageSeek;
    }
}
