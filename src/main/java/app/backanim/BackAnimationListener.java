/*
 * Only the start and progress callbacks carry a BackEventCompat; the two final callbacks take no
 * arguments.
 */
package app.backanim;

import androidx.activity.BackEventCompat;

/**
 * Receives the stages of a predictive back gesture (as Material's back handler): started,
 * progressed, then either invoked or cancelled.
 */
public interface BackAnimationListener {
    void onBackStarted(BackEventCompat backEvent);

    void onBackProgressed(BackEventCompat backEvent);

    void onBackInvoked();

    void onBackCancelled();
}
