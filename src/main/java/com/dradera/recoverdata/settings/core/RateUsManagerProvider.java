/*
 * Each invoke builds a new RateUsBottomSheetManager from the settings fragment's context and
 * layout inflater, together with a FeedbackNavigation bound to the same fragment.
 */
package com.dradera.recoverdata.settings.core;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Creates the rate-us bottom sheet manager whose feedback action opens the feedback screen.
 */
public final class RateUsManagerProvider implements Function0 {
    public final SettingsFragment fragment;

    public RateUsManagerProvider(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context context = fragment.requireContext();
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        FeedbackNavigation feedbackAction = new FeedbackNavigation((SettingsFragment) fragment);
        return new RateUsBottomSheetManager(context, layoutInflater, feedbackAction);
    }
}
