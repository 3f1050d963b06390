/*
 * A single static forwarder to c_2.G, so a repeated call replaces the view's earlier click
 * listener.
 */
package com.bumptech.glide;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click-with-event of {@link c_2} under another name. */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /** On each click: logs {@code event}, then runs {@code action}. */
    public static void setOnClickWithEvent(View view, String event, Function0<?> action) {
        c_2.G(view, event, action);
    }
}
