/*
 * Handles clicks on the settings screen, with the id fixed at construction choosing the action. Id
 * 0 opens the language screen, 1 shows the rate-us bottom sheet, 2 opens feedback, 3 shares the
 * store link, 4 starts a premium purchase, and any other id opens the privacy policy page. Every
 * branch except the last logs an analytics event first. All work goes through the held
 * SettingsFragment, so clicks should arrive while that fragment is attached and has a view.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.D_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.d_2;
import androidx.navigation.h_2;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.MainActivity;
import com.dradera.recoverdata.settings.core.SettingsFragment;

import app.billing.BillingManager;

import com.bumptech.glide.CommonUtils;

import app.compat.OnboardingBinding;

import rating.RatingBarListener;
import rating.RatingViewModel;

import runtime.NullChecks;

import sheet.SheetDialog;

import recovery.ui.ObserverAdapter;

import app.viewbinding.ViewFinder;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int id;

    public SettingsClickListener(@NonNull SettingsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The id tells which settings entry was clicked.
        switch (this.id) {
            case 0: {
                AnalyticsLogger.logEvent("settings_lang_clk");
                d_2 navController = android.support.v4.media.session.b_2.j(this.fragment);
                if (navController != null) {
                    Bundle args = new Bundle();
                    h_2 destination = navController.g();
                    // The action is only issued when the destination's h equals
                    // R.id.fragment_settings; with a null or different destination, the click ends
                    // after logging.
                    if (destination != null && R.id.fragment_settings == destination.h) {
                        navController.m(R.id.action_fragment_settings_to_languageFragment, args, null);
                    }
                }
                return;
            }
            case 1: {
                AnalyticsLogger.logEvent("settings_rate_clk");
                SettingsFragment settingsFragment = this.fragment;
                // Each click inflates a fresh rate_us view and then replaces the manager's binding
                // and bottomSheet with new instances.
                RatingViewModel manager = (RatingViewModel) settingsFragment.rateUsBottomSheetManager.getValue();
                View rateView = manager.inflater.inflate(R.layout.rate_us, null, false);
                // missingId is advanced just before each lookup, so it always names the view being
                // checked. For example, if rateUsHeading and rbRateUs are found but tv1 is not,
                // missingId stays R.id.tv1 and the exception below reports that name.
                int missingId = R.id.rateUsHeading;
                if ((TextView) ViewFinder.findChildViewById(rateView, R.id.rateUsHeading) != null) {
                    missingId = R.id.rbRateUs;
                    RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(rateView, R.id.rbRateUs);
                    if (ratingBar != null) {
                        missingId = R.id.tv1;
                        if ((TextView) ViewFinder.findChildViewById(rateView, R.id.tv1) != null) {
                            missingId = R.id.tv3;
                            if ((TextView) ViewFinder.findChildViewById(rateView, R.id.tv3) != null) {
                                manager.binding = new OnboardingBinding((ConstraintLayout) rateView, ratingBar);
                                SheetDialog sheet = manager.bottomSheet = new SheetDialog(manager.context, R.style.BottomSheetStyle);
                                OnboardingBinding contentBinding = manager.binding;
                                if (contentBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                sheet.setContentView((ConstraintLayout) contentBinding.root);
                                OnboardingBinding ratingBinding = manager.binding;
                                if (ratingBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                RatingBarListener listener = new RatingBarListener(manager);
                                ((RatingBar) ratingBinding.content).setOnRatingBarChangeListener(listener);
                                // The dialog is read back through getValue(), so it is the
                                // bottomSheet assigned above as long as getValue() returns the
                                // same manager.
                                Dialog dialog = ((RatingViewModel) settingsFragment.rateUsBottomSheetManager.getValue()).bottomSheet;
                                if (dialog == null) {
                                    NullChecks.throwUninitialized("bottomSheet");
                                    throw null;
                                }
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four required children is absent; the resource name
                // of missingId goes into the exception message.
                String resourceName = rateView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                AnalyticsLogger.logEvent("settings_feedback_clk");
                d_2 navController = android.support.v4.media.session.b_2.j(this.fragment);
                if (navController != null) {
                    Bundle args = new Bundle();
                    h_2 destination = navController.g();
                    // Same destination check as the language entry, so a click arriving while
                    // another destination is current does nothing beyond logging.
                    if (destination != null && R.id.fragment_settings == destination.h) {
                        navController.m(R.id.action_fragment_settings_to_feedbackFragment, args, null);
                    }
                }
                return;
            }
            case 3: {
                AnalyticsLogger.logEvent("settings_share_clk");
                Fragment shareFragment = this.fragment;
                // Any exception here, for example when no app handles the send intent, is printed
                // and the click is otherwise ignored.
                try {
                    Context activity = shareFragment.getActivity();
                    // Sharing runs only when the host activity is a MainActivity; otherwise the
                    // click does nothing after logging.
                    if (activity != null && activity instanceof MainActivity) {
                        String chooserTitle = ((MainActivity) activity).getResources().getString(R.string.share_app);
                        String message = shareFragment.getString(R.string.recommendation) + "\n\n";
                        // The text is the recommendation string, two line breaks, then the Play
                        // Store details URL ending in this app's package name, all passed through
                        // trimIndent.
                        String shareText = kotlin.text.StringsKt.trimIndent(message + "https://play.google.com/store/apps/details?id="
                                + shareFragment.requireContext().getPackageName());
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        activity.startActivity(Intent.createChooser(intent, chooserTitle));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 4: {
                AnalyticsLogger.logEvent("settings_prem_purchase_clk");
                SettingsFragment settingsFragment = this.fragment;
                CommonUtils.startPremiumPurchase(settingsFragment);
                // A SettingsStateObserver with id 1, whose default branch reacts to the string
                // "purchased", is wrapped in an ObserverAdapter and passed with the view lifecycle
                // owner to oldPurchasesLiveData's e. getViewLifecycleOwner throws if the fragment
                // has no view.
                D_2 purchases = BillingManager.oldPurchasesLiveData;
                LifecycleOwner owner = settingsFragment.getViewLifecycleOwner();
                SettingsStateObserver observer = new SettingsStateObserver(settingsFragment, 1);
                purchases.e(owner, new ObserverAdapter(3, observer));
                return;
            }
            default: {
                // Any id outside 0 to 4 lands here. Without a context nothing happens; with one, a
                // failure to start the VIEW intent, such as no browser, is only logged.
                Context context = this.fragment.getContext();
                if (context != null) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy-policy.html"));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Log.i("TAG", "error");
                    }
                }
                return;
            }
        }
    }
}
