/*
 * Sets a grid thumbnail's opacity once Glide reports the image ready. With both flags on,
 * recovered files are dimmed to half opacity and others are shown opaque.
 */
package app.filelist;

import bindings.FragmentSavedAudioBinding;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.load.DataSource;
import com.dradera.recoverdata.core.FileInfo;

import requests.RequestListener;

import targets.Target;

public final class ThumbnailLoadListener implements RequestListener {
    public final boolean applyDimming;
    public final FragmentSavedAudioBinding binding;
    public final FileInfo fileInfo;
    public final boolean showRecoveredDim;

    public ThumbnailLoadListener(boolean z, boolean z2, FragmentSavedAudioBinding fragmentSavedAudioBinding, FileInfo fileInfo2) {
        this.applyDimming = z;
        this.showRecoveredDim = z2;
        this.binding = fragmentSavedAudioBinding;
        this.fileInfo = fileInfo2;
    }

    /**
     * Does nothing on clear, so the view keeps the last alpha set.
     */
    @Override
    public final void onLoadCleared(Target target) {
    }

    @Override
    public final void onResourceReady(Object obj, Object obj2, DataSource dataSource) {
        // With applyDimming false, the alpha is left as a recycled view had it. Otherwise: a
        // recovered file with showRecoveredDim true gets 0.5, and any other case gets 1.0.
        if (this.applyDimming) {
            boolean z = this.showRecoveredDim;
            FragmentSavedAudioBinding fragmentSavedAudioBinding = this.binding;
            if (!z) {
                ((ImageFilterView) fragmentSavedAudioBinding.thumbnail).setAlpha(1.0f);
            } else if (this.fileInfo.isRecovered()) {
                ((ImageFilterView) fragmentSavedAudioBinding.thumbnail).setAlpha(0.5f);
            } else {
                ((ImageFilterView) fragmentSavedAudioBinding.thumbnail).setAlpha(1.0f);
            }
        }
    }
}
