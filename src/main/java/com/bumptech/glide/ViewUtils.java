/*
 * Three static forwarders: hideView calls c_2.t (GONE), showView calls c_2.X (VISIBLE) and
 * invisibleView calls c_2.v (INVISIBLE).
 */
package com.bumptech.glide;

import android.view.View;

/** Show / hide helpers of {@link c_2} under another name. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void hideView(View view) {
        c_2.t(view);
    }

    public static void showView(View view) {
        c_2.X(view);
    }

    public static void invisibleView(View view) {
        c_2.v(view);
    }
}
