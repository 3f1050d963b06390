/*
 * Static wrappers that give the recovery screen readable names for the c_2 view, toast and click
 * calls. Each method passes its arguments on unchanged and adds no logic of its own.
 */
package com.dradera.recoverdata.core;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.c_2;

import kotlin.jvm.functions.Function0;

/** The view helpers of the docs recovery screen, under the names it calls (the app's c_2 helpers). */
public final class ViewUtils {

    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private ViewUtils() {
    }

    /** GONE. */
    public static void gone(View view) {
        c_2.t(view);
    }

    /** VISIBLE. */
    public static void visible(View view) {
        c_2.X(view);
    }

    /** INVISIBLE. */
    public static void invisible(View view) {
        c_2.v(view);
    }

    /** Shows the view with the expand animation. */
    public static void show(View view) {
        c_2.p(view);
    }

    /** A short toast. */
    public static void toast(Context context, String message) {
        c_2.Q(context, message);
    }

    /** Click listener that logs {@code event} to analytics, then runs {@code action}. */
    public static void clickWithEvent(View view, String event, Function0<?> action) {
        c_2.G(view, event, action);
    }
}
