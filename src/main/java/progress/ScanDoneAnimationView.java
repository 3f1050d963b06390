/*
 * Adds two final methods to a Lottie animation view that forward to its listener registration and
 * playback; the three constructors pass their arguments up unchanged, so it inflates from XML like
 * its parent.
 */
package progress;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The "scan complete" animation of the scan sheet: a Lottie view that the video screen drives by
 * its short member names (a = addAnimatorListener, e = playAnimation).
 */
public class ScanDoneAnimationView extends LottieAnimationView {

    public ScanDoneAnimationView(Context context) {
        super(context);
    }

    public ScanDoneAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanDoneAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Register before calling e(), since a listener added after playback starts misses the start
     * event.
     */
    public final void a(Animator.AnimatorListener listener) {
        addAnimatorListener(listener);
    }

    public final void e() {
        playAnimation();
    }
}
