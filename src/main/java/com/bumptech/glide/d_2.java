/*
 * Static helpers that write debug messages to the platform log, either under one of three fixed
 * tags or under the caller's simple class name. Alongside them sit thin pass-throughs to
 * Material's theme motion lookups and to AndroidX's lazy fragment view model factory. No state is
 * kept, so each call stands alone and the methods can be called in any order.
 */
package com.bumptech.glide;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.motion.MotionUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The app's debug log helpers (and two small library helpers that stand under the same name).
 */
public final class d_2 {

    /** Tag of the general app messages ({@link #r}). */
    public static final String TAG_APP = "app_log";

    /** Tag of the interstitial / consent messages ({@link #t}). */
    public static final String TAG_INTER = "inter_ad_log";

    /** Tag of the native-ad messages ({@link #u}). */
    public static final String TAG_NATIVE = "native_ad_log";

    /**
     * Private so that no instance is ever made; every member is static.
     */
    private d_2() {
    }

    /** Logs a general app message. */
    public static void r(String message) {
        // String.valueOf turns a null message into the text "null", so a null message is still
        // logged rather than passed on as null.
        Log.d(TAG_APP, String.valueOf(message));
    }

    /** Logs a message tagged with the simple class name of {@code source}. */
    public static void s(Object source, String message) {
        // A null source falls back to the app tag instead of throwing on getClass.
        String tag = source == null ? TAG_APP : source.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, as an object made by new Object() {} does,
        // so they also fall back to the app tag.
        if (tag.isEmpty()) {
            tag = TAG_APP;
        }
        Log.d(tag, String.valueOf(message));
    }

    /** Logs an interstitial / consent message. */
    public static void t(String message) {
        Log.d(TAG_INTER, String.valueOf(message));
    }

    /** Logs a native-ad message. */
    public static void u(String message) {
        Log.d(TAG_NATIVE, String.valueOf(message));
    }

    /** Material's MotionUtils.resolveThemeDuration: the theme's duration attribute, or the default. */
    public static int D(Context context, int attrResId, int defaultDuration) {
        // Pure delegation with no extra logic; the result is whatever Material returns for the
        // context's theme.
        return MotionUtils.resolveThemeDuration(context, attrResId, defaultDuration);
    }

    /** Material's MotionUtils.resolveThemeInterpolator: the theme's easing attribute, or the default. */
    public static TimeInterpolator E(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }

    /**
     * createViewModelLazy: a view model of {@code viewModelClass} from the store, extras and factory
     * the producers give, made on first use.
     */
    public static <VM extends ViewModel> Lazy<VM> f(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        // Nothing is created here: the producers are first called when the Lazy's value is first
        // read, and that same view model instance is returned on later reads.
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }
}
