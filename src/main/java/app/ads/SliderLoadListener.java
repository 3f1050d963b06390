package app.ads;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.upscale.result.ResultFragmentAction;
import binding.PreviewBinding;
import checks.NullChecks;
import com.bumptech.glide.load.DataSource;
import com.brarofen.global.common.ImageCompareSlider;
import loading.LoadListener;
import targets.LoadTarget;

public final class SliderLoadListener implements LoadListener {
    public final ImageCompareSlider slider;
    public final ResultFragmentAction onReady;

    public SliderLoadListener(ImageCompareSlider imageCompareSlider, ResultFragmentAction resultFragmentAction) {
        this.slider = imageCompareSlider;
        this.onReady = resultFragmentAction;
    }

    @Override
    public final void onLoadCleared(LoadTarget target) {
        NullChecks.checkParameterNotNull(target, "target");
    }

    @Override
    public final void onResourceReady(Object resource, Object model, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        NullChecks.checkParameterNotNull(model, "model");
        NullChecks.checkParameterNotNull(dataSource, "dataSource");
        // defaultValue is read here but not used afterwards.
        int defaultValue = ImageCompareSlider.defaultValue;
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
        // onReady runs at once, before the posted tasks have run.
        this.onReady.invoke();
    }
}
