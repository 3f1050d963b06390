package app.compat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.viewbinding.ViewFinder;

/**
 * View binding of layout recovering_files_sheet (the "recovering..." sheet of the WhatsApp media
 * screens). The message text is also read as recoveringText / recoveringPhotosText.
 */
public final class RecoveringFilesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final TextView recoveringText;
    public final TextView recoveringPhotosText;
    public final TextView title;
    public final TextView messageText;
    public final LinearProgressIndicator progressIndicator;
    public final LottieAnimationView lottieView;

    private RecoveringFilesBinding(ConstraintLayout root, TextView textView, LinearProgressIndicator progressIndicator,
            LottieAnimationView lottieView) {
        this.root = root;
        this.textView = textView;
        this.recoveringText = textView;
        this.recoveringPhotosText = textView;
        this.title = textView;
        this.messageText = textView;
        this.progressIndicator = progressIndicator;
        this.lottieView = lottieView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecoveringFilesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.recovering_files_sheet, null, false));
    }

    public static RecoveringFilesBinding bind(View view) {
        int missing = R.id.recovering_text;
        TextView text = ViewFinder.findChildViewById(view, R.id.recovering_text);
        if (text != null) {
            missing = R.id.progress_indicator;
            LinearProgressIndicator progress = ViewFinder.findChildViewById(view, R.id.progress_indicator);
            if (progress != null) {
                missing = R.id.lottie_view;
                LottieAnimationView lottie = ViewFinder.findChildViewById(view, R.id.lottie_view);
                if (lottie != null) {
                    return new RecoveringFilesBinding((ConstraintLayout) view, text, progress, lottie);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
    }
}
