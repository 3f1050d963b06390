/*
 * Runnable posted onto the image views of an ImageCompareSlider's binding to size and reveal the
 * comparison controls. SliderLoadListener posts mode 0 and mode 2. Mode 0 then posts mode 1 onto
 * the overlay image, so the overlay is resized only after mode 0 has run. Each branch reads the
 * slider's binding afresh before every use and ends with an exception if it is null, leaving any
 * earlier steps of that branch applied.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import binding.PreviewBinding;
import checks.NullChecks;
import com.brarofen.global.common.ImageCompareSlider;

/**
 * Mode 0 sizes the seek bar and divider to the base image, mode 1 gives the overlay
 * image the base image's size, any other mode shows both labels.
 */
public final class SliderLayoutTask implements Runnable {
    /**
     * Only 0 and 1 pick a sizing branch. Any other value, such as the 2 that SliderLoadListener
     * uses, runs the default branch.
     */
    public final int mode;
    public final ImageCompareSlider slider;

    public SliderLayoutTask(ImageCompareSlider imageCompareSlider, int mode) {
        this.mode = mode;
        this.slider = imageCompareSlider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            // Mode 1 is posted rather than run inline, so it waits behind work already queued for
            // the overlay view and runs only after this task returns.
            case 0:
                ImageCompareSlider imageCompareSlider = this.slider;
                PreviewBinding previewBinding = imageCompareSlider.binding;
                if (previewBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ImageView) previewBinding.overlayImage).post(new SliderLayoutTask(imageCompareSlider, 1));
                PreviewBinding previewBinding2 = imageCompareSlider.binding;
                if (previewBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // getWidth reports the size from the last layout, so it is 0 if the base image has
                // not been laid out yet, which gives the seek bar a max of 0. Otherwise progress
                // maps one step per pixel; for example, a 1080 px wide image gives progress 0 to
                // 1080.
                int width = ((ImageView) previewBinding2.baseImage).getWidth();
                ((SeekBar) previewBinding2.seekBar).setMax(width);
                PreviewBinding previewBinding4 = imageCompareSlider.binding;
                if (previewBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = ((View) previewBinding4.divider).getLayoutParams();
                PreviewBinding previewBinding5 = imageCompareSlider.binding;
                if (previewBinding5 != null) {
                    // The divider takes the base image's height, and this is likewise 0 before
                    // layout.
                    layoutParams.height = ((ImageView) previewBinding5.baseImage).getHeight();
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                ImageCompareSlider imageCompareSlider2 = this.slider;
                PreviewBinding previewBinding6 = imageCompareSlider2.binding;
                if (previewBinding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The overlay image's LayoutParams take both the base image's height and its
                // width, so the two images match in size.
                ViewGroup.LayoutParams layoutParams2 = ((ImageView) previewBinding6.overlayImage).getLayoutParams();
                PreviewBinding previewBinding7 = imageCompareSlider2.binding;
                if (previewBinding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                layoutParams2.height = ((ImageView) previewBinding7.baseImage).getHeight();
                PreviewBinding previewBinding8 = imageCompareSlider2.binding;
                if (previewBinding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams3 = ((ImageView) previewBinding8.overlayImage).getLayoutParams();
                PreviewBinding previewBinding9 = imageCompareSlider2.binding;
                if (previewBinding9 != null) {
                    layoutParams3.width = ((ImageView) previewBinding9.baseImage).getWidth();
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            default:
                ImageCompareSlider imageCompareSlider3 = this.slider;
                PreviewBinding previewBinding10 = imageCompareSlider3.binding;
                if (previewBinding10 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Both labels go through com.bumptech.glide.c_2.K with the same (true, 0L, 6)
                // arguments that ControlsRevealListener uses for the other controls.
                com.bumptech.glide.c_2.K((TextView) previewBinding10.firstLabel, true, 0L, 6);
                PreviewBinding previewBinding11 = imageCompareSlider3.binding;
                if (previewBinding11 != null) {
                    com.bumptech.glide.c_2.K((TextView) previewBinding11.secondLabel, true, 0L, 6);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
