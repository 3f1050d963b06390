/*
 * Holds the show and hide animators of the overflow buttons; g() stops whichever one is running,
 * so the next animation starts with neither of them active.
 */
package F1;

import android.animation.Animator;

/**
 * Layout manager of the player controls' overflow: q shows the extra buttons, r hides them; g()
 * cancels any running show/hide before a new one starts.
 */
public class x_2 {
    public final Animator q;
    public final Animator r;

    public x_2(Animator show, Animator hide) {
        this.q = show;
        this.r = hide;
    }

    public void g() {
        if (q.isRunning()) {
            q.cancel();
        }
        if (r.isRunning()) {
            r.cancel();
        }
    }
}
