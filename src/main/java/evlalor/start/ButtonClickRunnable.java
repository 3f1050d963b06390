/*
 * Runnable that hands one button from the start fragment's view binding to ViewEffects.apply: the
 * back button for kind 0, the upload-photo button for any other kind.
 */
package evlalor.start;

import android.widget.ImageButton;

import com.bumptech.glide.ViewEffects;
import com.google.android.material.button.MaterialButton;
import com.dradera.evlalor.ui.start.EvlaLorStartFragment;

import java.util.Objects;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentEvlaLorStartBinding;

public final class ButtonClickRunnable implements Runnable {
    /**
     * Only 0 is special; every other value, negative ones included, targets the upload-photo
     * button.
     */
    public final int kind;
    public final EvlaLorStartFragment fragment;

    public ButtonClickRunnable(EvlaLorStartFragment evlaLorStartFragment, int kind) {
        this.kind = kind;
        this.fragment = evlaLorStartFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FragmentEvlaLorStartBinding binding = this.fragment.binding;
                // requireNonNull throws NullPointerException if the binding field is null, for
                // instance when the runnable runs before the binding is set, so schedule it only
                // while the binding exists.
                Objects.requireNonNull(binding);
                ImageButton imageButton = (ImageButton) binding.goBack;
                ViewEffects.apply(imageButton);
                break;
            }
            default: {
                FragmentEvlaLorStartBinding binding = this.fragment.binding;
                Objects.requireNonNull(binding);
                MaterialButton materialButton = (MaterialButton) binding.uploadPhotoBtn;
                ViewEffects.apply(materialButton);
                break;
            }
        }
    }
}
