// Stand-in for the Google Mobile Ads SDK (outside host): start-up, the test switch that makes ad loads fail, and the plain full-screen placeholder shown by interstitial and rewarded ads.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MobileAds {
    /** Set by tests only: every ad load then reports a no-fill error instead of an ad. */
    public static volatile boolean failLoads = false;
    /** How long a full-screen placeholder stays up before it closes by itself. */
    public static volatile long placeholderMillis = 1000L;
    private static volatile boolean initialized;

    private MobileAds() {
    }

    /**
     * This only records the call and ignores the context, while the SDK starts itself in the
     * background.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The error a load reports while {@link #failLoads} is set. */
    public static LoadAdError noFillError() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }

    /** Posts a step of an ad's life cycle to the main looper, as the SDK does. */
    public static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /**
     * Covers the activity with a plain "Ad" placeholder that closes on its button or after
     * {@link #placeholderMillis}; onClosed runs once, on the main looper.
     */
    public static void showPlaceholder(Activity activity, String label, Runnable onClosed) {
        // This is not an SDK method. The one-element array lets the button and the timer share the
        // closed flag, so whichever of them comes second does nothing.
        FrameLayout cover = new FrameLayout(activity);
        cover.setBackgroundColor(Color.DKGRAY);
        cover.setClickable(true);
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setTextSize(32f);
        cover.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        cover.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        boolean[] closed = {false};
        Runnable finish = () -> {
            if (closed[0]) return;
            closed[0] = true;
            ViewGroup parent = (ViewGroup) cover.getParent();
            if (parent != null) parent.removeView(cover);
            onClosed.run();
        };
        close.setOnClickListener((View v) -> finish.run());
        activity.addContentView(cover, new ViewGroup.LayoutParams(-1, -1));
        new Handler(Looper.getMainLooper()).postDelayed(finish, placeholderMillis);
    }
}
