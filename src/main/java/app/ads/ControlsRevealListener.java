/*
 * Load callback for an ImageCompareSlider. When a drawable arrives, it passes the slider's handle
 * button, seek bar and divider in turn to com.bumptech.glide.c_2.K with the same arguments (true,
 * 0L, 6). A cleared load does nothing beyond a null check on the target.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import binding.PreviewBinding;
import checks.NullChecks;
import com.bumptech.glide.load.DataSource;
import com.brarofen.global.common.ImageCompareSlider;
import loading.LoadListener;
import targets.LoadTarget;

public final class ControlsRevealListener implements LoadListener {
    public final ImageCompareSlider slider;

    public ControlsRevealListener(ImageCompareSlider imageCompareSlider) {
        this.slider = imageCompareSlider;
    }

    @Override
    public final void onLoadCleared(LoadTarget target) {
        NullChecks.checkParameterNotNull(target, "target");
    }

    /**
     * resource must be a Drawable or the cast throws before anything else runs, and model and
     * dataSource must be non-null.
     */
    @Override
    public final void onResourceReady(Object resource, Object model, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        NullChecks.checkParameterNotNull(model, "model");
        NullChecks.checkParameterNotNull(dataSource, "dataSource");
        ImageCompareSlider imageCompareSlider = this.slider;
        // The binding is read again before each view. If it is null at any point,
        // throwUninitialized is called and the method ends with an exception, so views handled
        // earlier keep their change while later ones are skipped.
        PreviewBinding previewBinding = imageCompareSlider.binding;
        if (previewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        com.bumptech.glide.c_2.K((ImageButton) previewBinding.handleButton, true, 0L, 6);
        PreviewBinding previewBinding2 = imageCompareSlider.binding;
        if (previewBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        com.bumptech.glide.c_2.K((SeekBar) previewBinding2.seekBar, true, 0L, 6);
        PreviewBinding previewBinding3 = imageCompareSlider.binding;
        if (previewBinding3 != null) {
            com.bumptech.glide.c_2.K((View) previewBinding3.divider, true, 0L, 6);
            return;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
