/*
 * Static forwarders to c_2 that pass their arguments through unchanged: hideView to t, showView to
 * X, showToast to Q, shareFiles to M and random to D.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.util.List;

import kotlin.random.Random;
import kotlin.ranges.IntProgression;

/** Helpers of {@link c_2} under the name the WhatsApp video screen uses. */
public final class Utils {

    private Utils() {
    }

    public static void hideView(View view) {
        c_2.t(view);
    }

    public static void showView(View view) {
        c_2.X(view);
    }

    public static void showToast(Context context, String message) {
        c_2.Q(context, message);
    }

    public static void shareFiles(Context context, List<File> files) {
        c_2.M(context, files);
    }

    /** A random element of the range. */
    public static int random(IntProgression range, Random random) {
        // Throws NoSuchElementException for an empty range; 1..10 step 3 picks among 1, 4, 7 and
        // 10.
        return c_2.D(range, random);
    }
}
