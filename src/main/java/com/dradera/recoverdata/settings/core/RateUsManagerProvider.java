package com.dradera.recoverdata.settings.core;

import L7.RateUsBottomSheetManager;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import y8.Function0;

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
        // requireContext throws if the fragment is not attached, so this must only be invoked
        // while attached.
        Context context = fragment.requireContext();
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        // The feedback action is a reference bound to this fragment's navigateToFeedbackFrag, so
        // the sheet navigates through the fragment that created it.
        SettingsFragment$rateUsBottomSheetManager$2$1 feedbackAction = new SettingsFragment$rateUsBottomSheetManager$2$1(0, fragment,
                SettingsFragment.class, "navigateToFeedbackFrag", "navigateToFeedbackFrag()V", 0);
        return new RateUsBottomSheetManager(context, layoutInflater, feedbackAction);
    }
}
