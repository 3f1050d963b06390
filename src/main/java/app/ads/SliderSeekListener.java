/*
 * Seek bar listener that passes every progress value to ImageCompareSlider.applyImageWidth for its
 * slider. The start and stop of a touch only check the seek bar for null.
 */
package app.ads;

import android.widget.SeekBar;

import checks.NullChecks;
import com.brarofen.global.common.ImageCompareSlider;

public final class SliderSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageCompareSlider slider;

    public SliderSeekListener(ImageCompareSlider imageCompareSlider) {
        this.slider = imageCompareSlider;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        NullChecks.checkParameterNotNull(seekBar, "seekBar");
        // fromUser is not checked, so progress set from code is forwarded as well as user drags.
        ImageCompareSlider.applyImageWidth(this.slider, progress);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        NullChecks.checkParameterNotNull(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        NullChecks.checkParameterNotNull(seekBar, "seekBar");
    }
}
