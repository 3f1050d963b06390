/*
 * Binds the recovering sheet's three required views (message text, progress bar and done
 * animation) and its optional progress group. Each view is then exposed under many aliases, so
 * every recovery screen reads the same instances under its own names. inflate builds the layout
 * unattached and hands it to bind. bind checks the required views in a fixed order and only then
 * calls the private constructor, which fills every alias from those few views. A change made
 * through one alias shows through all the others, because they are the same objects.
 */
package app.compat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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
    public final TextView messageText;
    public final LinearProgressIndicator progressIndicator;
    public final LottieAnimationView lottieView;
    /** The same text as textView, under the names the recovery screens use. */
    public final TextView title;
    public final TextView titleText;
    /** The same animation as lottieView ("recovered" done animation). */
    public final LottieAnimationView recoveredAnimation;
    public final LottieAnimationView animationView;
    /** The same animation, driven by the video scan screen with its short names (a, e). */
    public final progress.ScanDoneAnimationView doneAnimation;
    /** The done animation, as the saved-video player names it. */
    public final LottieAnimationView animation;
    /** The image preview's names: the animation, the header text, the text hidden when done. */
    public final LottieAnimationView animFile;
    public final TextView txtRecoverHeader;
    public final TextView txtFileSize;
    /** Text + progress bar, hidden together when recovery has finished (null if absent). */
    public final Group group;
    public final Group progressGroup;
    /** The documents screen's names: the progress text, the bar and the done animation. */
    public final TextView percentageTxt;
    public final LinearProgressIndicator linearIndicator;
    public final LottieAnimationView lottieAnimation;
    /** The voice notes screen's names for the progress text and bar. */
    public final TextView titleView;
    public final LinearProgressIndicator progressView;
    /** The same group, as the photo scan screen's recovering sheet names it. */
    public final Group contentGroup;

    private RecoveringFilesBinding(ConstraintLayout root, TextView textView, LinearProgressIndicator progressIndicator,
            LottieAnimationView lottieView) {
        this.root = root;
        this.textView = textView;
        this.recoveringText = textView;
        this.recoveringPhotosText = textView;
        this.messageText = textView;
        this.progressIndicator = progressIndicator;
        this.lottieView = lottieView;
        this.title = textView;
        this.titleText = textView;
        this.recoveredAnimation = lottieView;
        this.animationView = lottieView;
        // The layout's lottie_view must be a progress.ScanDoneAnimationView. Any other
        // LottieAnimationView makes this cast throw ClassCastException, so binding fails even
        // though the view was found.
        this.doneAnimation = (progress.ScanDoneAnimationView) lottieView;
        this.animation = lottieView;
        this.animFile = lottieView;
        this.txtRecoverHeader = textView;
        this.txtFileSize = textView;
        // Unlike the three required views, the group is looked up with plain findViewById and may
        // stay null. In that case group, progressGroup and contentGroup are all null together.
        this.group = root.findViewById(R.id.recovering_progress_group);
        this.progressGroup = this.group;
        this.percentageTxt = textView;
        this.linearIndicator = progressIndicator;
        this.lottieAnimation = lottieView;
        this.titleView = textView;
        this.progressView = progressIndicator;
        this.contentGroup = this.group;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecoveringFilesBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must place the
        // root itself.
        return bind(inflater.inflate(R.layout.recovering_files_sheet, null, false));
    }

    public static RecoveringFilesBinding bind(View view) {
        // missing always holds the id of the next view to check, so the exception names the first
        // view that is absent. For example, if the text is found but the progress bar is not, the
        // message names progress_indicator and the animation is never looked up.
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
        // Any missing view leads here, and getResourceName turns the remembered id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
    }
}
