/*
 * Glide request listener for an ImageCompareSlider image. On success it posts two SliderLayoutTask
 * instances onto the base and overlay images and then runs the onReady callback. On failure it
 * only checks the target for null.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import binding.PreviewBinding;
import checks.NullChecks;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brarofen.global.common.ImageCompareSlider;

public final class SliderLoadListener implements RequestListener<Drawable> {
    public final ImageCompareSlider slider;
    public final Function0<?> onReady;

    public SliderLoadListener(ImageCompareSlider imageCompareSlider, Function0<?> resultFragmentAction) {
        this.slider = imageCompareSlider;
        this.onReady = resultFragmentAction;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        NullChecks.checkParameterNotNull(target, "target");
        // Returning false lets Glide go on to report the failure to the target as usual.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        NullChecks.checkParameterNotNull(model, "model");
        NullChecks.checkParameterNotNull(dataSource, "dataSource");
        int defaultValue = ImageCompareSlider.defaultValue;
        // Mode 0 goes on the base image and sizes the seek bar, divider and overlay, while mode 2
        // on the overlay image handles the two labels.
        ImageCompareSlider imageCompareSlider = this.slider;
        PreviewBinding previewBinding = imageCompareSlider.binding;
        if (previewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ImageView) previewBinding.baseImage).post(new SliderLayoutTask(imageCompareSlider, 0));
        PreviewBinding previewBinding2 = imageCompareSlider.binding;
        if (previewBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ImageView) previewBinding2.overlayImage).post(new SliderLayoutTask(imageCompareSlider, 2));
        // onReady is invoked right away, while the two tasks only wait in their views' queues, so
        // onReady cannot rely on the sizes they set.
        this.onReady.invoke();
        // false: Glide still puts the image into its target.
        return false;
    }
}
