/*
 * Runs one of several home-screen actions, chosen by actionId, so one class serves as many
 * no-argument callbacks for HomeFragment. Most cases log an event, update preferences or navigate,
 * and then return Unit. Cases 4, 5 and 6 instead build and return an object: a bottom sheet
 * controller, a back callback and a gradient. Cases 0 and 2 both clear the same preference key and
 * dismiss the dialog held by fragment.newFeatureSheet; they differ in the event logged, and case 0
 * also switches the main bottom navigation.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import ads.AdHelper;

import prefs.PrefManager;

import app.dialog.BottomSheetController;

import com.brarofen.global.common.analytics.AnalyticsLogger;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.main.MainFragment;
import com.dradera.recoverdata.home.ui.HomeFragment;

import compat.ContextHelper;

import app.billing.BillingManager;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.ActionOnlyNavDirections;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import views.FragmentMainBinding;

public final class HomeActionLambda implements Function0 {
    public final int actionId;
    public final HomeFragment fragment;

    public HomeActionLambda(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                AnalyticsLogger.logEvent("home_new_feature_try_clk");
                HomeFragment fragment = this.fragment;
                BottomSheetDialog dialog = ((BottomSheetController) fragment.newFeatureSheet.getValue()).dialog;
                dialog.dismiss();
                PrefManager pref = fragment.pref;
                pref.putBoolean("shouldShowWaNewFeatureDialogNew", false);
                // MainFragment.instance is a static that may be null, so the tab switch is skipped
                // when no main fragment is alive.
                MainFragment mainFragment = MainFragment.instance;
                if (mainFragment != null) {
                    FragmentMainBinding binding = mainFragment.binding;
                    ((BottomNavigationView) binding.bottomNav).setSelectedItemId(R.id.msg_recovery_nav_graph);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                BillingManager.startPurchasing(fragment.requireActivity());
                LiveData liveData = BillingManager.oldPurchasesLiveData;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                HomeClickHandler observer = new HomeClickHandler(fragment, 2);
                // The observer is tied to the view lifecycle, so it stops with the view; each
                // invocation adds another observer to the shared LiveData.
                liveData.observe(viewLifecycleOwner, observer::invoke);
                return Unit.INSTANCE;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                PrefManager pref = fragment.pref;
                pref.putBoolean("shouldShowWaNewFeatureDialogNew", false);
                AnalyticsLogger.logEvent("home_new_feature_not_now_clk");
                BottomSheetDialog dialog = ((BottomSheetController) fragment.newFeatureSheet.getValue()).dialog;
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                HomeFragment fragment = this.fragment;
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                // Nothing happens when no controller is found for the fragment.
                if (navController != null) {
                    android.support.v4.media.session.b_2.F(navController, R.id.fragment_home,
                            new ActionOnlyNavDirections(R.id.action_fragment_home_to_image_up_scale_graph));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = this.fragment.requireContext();
                // Builds the BottomSheetController type that cases 0 and 2 read through
                // newFeatureSheet.
                return new BottomSheetController(context);
            }
            case 5: {
                HomeFragment fragment = this.fragment;
                return new HomeBackCallback(fragment);
            }
            case 6: {
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                // Five evenly spaced stops sit at 0, 0.25, 0.5, 0.75 and 1: the start color is at
                // the top and the center color at a quarter, and the end color, repeated three
                // times, fills the whole lower half.
                int[] colors = new int[5];
                Fragment fragment = this.fragment;
                colors[0] = ContextHelper.getColor(fragment.requireContext(), R.color.main_gradient_start);
                colors[1] = ContextHelper.getColor(fragment.requireContext(), R.color.main_gradient_center);
                colors[2] = ContextHelper.getColor(fragment.requireContext(), R.color.main_gradient_end);
                colors[3] = ContextHelper.getColor(fragment.requireContext(), R.color.main_gradient_end);
                colors[4] = ContextHelper.getColor(fragment.requireContext(), R.color.main_gradient_end);
                return new GradientDrawable(orientation, colors);
            }
            // Any actionId other than 0 to 6 lands here.
            default: {
                AnalyticsLogger.logEvent("home_recent_deletes_item_clk");
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(this.fragment);
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    androidx.navigation.h_2 destination = navController.g();
                    // The action is passed on only while the current destination id is
                    // fragment_home, so a tap that arrives after the screen has changed does
                    // nothing.
                    if (destination != null && R.id.fragment_home == destination.h) {
                        navController.m(R.id.action_fragment_home_to_recentDeletedFullListFragment, bundle, null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
