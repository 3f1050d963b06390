/*
 * Handles clicks on the history screen. kind selects the action, and each branch reads the
 * fragment's bindings, which must already be set or the Kotlin lateinit check throws. Kind 0
 * builds a number from the country code and the phone field, records it in history, and either
 * opens WhatsApp or shows a message when it is not installed. Kind 2 creates the clear-history
 * bottom sheet and stores both the dialog and its binding on the fragment for later listeners.
 */
package app.datastore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.brarofen.global.common.PackageUtils;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.nosave.view.ClearHistoryClickListener;
import com.dradera.recoverdata.nosave.view.GeneralExtensionsKt;
import com.dradera.recoverdata.nosave.view.HistoryListFragment;

import binding.ClearWaHistoryBottomSheetBinding;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentHistoryListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the history screen: 0 sends a message, 1 navigates back,
 * 2 opens the clear-history sheet, anything else opens the country code picker.
 */
public final class HistoryFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryListFragment fragment;

    public HistoryFragmentClickListener(HistoryListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AnalyticsLogger.logEvent("wd_history_snd_msg_clk");
                HistoryListFragment fragment = this.fragment;
                FragmentHistoryListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The phone text is read before any check, so an empty field still reaches the
                // helper and the formatter below.
                String number = ((EditText) binding.etPhone).getText().toString();
                FragmentHistoryListBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The country code text and the typed number are both passed to a helper, and the
                // view model formats its result into the number that is saved and sent.
                String fullNumber = com.mbridge.msdk.dycreator.baseview.a_2.g(((TextView) binding1.tvCountryCode).getText().toString(), number);
                String formattedNumber = fragment.getViewModel().formatNumber(fullNumber);
                // Only the typed part is checked for emptiness, so a country code on its own shows
                // the invalid-number toast.
                if (number.length() > 0) {
                    // The number is saved to history before WhatsApp is opened, so it is recorded
                    // even when the app is missing.
                    fragment.getViewModel().saveToHistory(formattedNumber);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // WhatsApp is detected by its package name. When it is absent, the message is
                    // shown only if the fragment still has a context.
                    if (PackageUtils.isAppInstalled(context, "com.whatsapp")) {
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        GeneralExtensionsKt.openWhatsApp(activity, formattedNumber);
                    } else {
                        FragmentHistoryListBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root = (ConstraintLayout) binding2.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        com.bumptech.glide.c_2.L(root);
                        Context currentContext = fragment.getContext();
                        if (currentContext != null) {
                            String message = fragment.getString(R.string.whatsapp_not_installed);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            com.bumptech.glide.c_2.Q(currentContext, message);
                        }
                    }

                    // After either outcome the phone field loses focus and the soft keyboard is
                    // hidden using the field's window token. If the input method service is
                    // unavailable, the keyboard is left as it is.
                    FragmentHistoryListBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EditText) binding2.etPhone).clearFocus();
                    Context requiredContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext(...)");
                    FragmentHistoryListBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View phoneInput = (EditText) binding3.etPhone;
                    InputMethodManager inputMethodManager = ContextCompat.getSystemService(requiredContext, InputMethodManager.class);
                    if (inputMethodManager != null) {
                        // Flag 0 hides the keyboard with no extra conditions.
                        inputMethodManager.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.invalid_number), 0).show();
                }
                return;
            }
            case 1: {
                HistoryListFragment fragment = this.fragment;
                // Nothing happens when the fragment has no navigation controller.
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                if (navController != null) {
                    android.support.v4.media.session.b_2.G(navController, R.id.historyListFragment);
                }
                return;
            }
            case 2: {
                AnalyticsLogger.logEvent("wd_history_snd_msg_clk");
                HistoryListFragment fragment = this.fragment;
                // The dialog is shown before its content is set. It is stored in clearHistoryBs so
                // that ClearHistoryProvider kind 1 can dismiss it later.
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetStyle);
                dialog.show();
                fragment.clearHistoryBs = dialog;
                // The sheet layout is inflated without a parent so that setContentView can attach
                // it to the dialog.
                View sheetView = fragment.getLayoutInflater().inflate(R.layout.clear_wa_history_bottom_sheet, null, false);
                // missingId tracks the view being looked up, and each successful lookup moves it
                // to the next required view. If a view is absent, the NullPointerException below
                // names the first missing ID. Both text views are required even though the binding
                // keeps only the root and the two buttons.
                int missingId = R.id.cancel;
                Button cancelButton = (Button) s9.b_2.m(sheetView, R.id.cancel);
                if (cancelButton != null) {
                    missingId = R.id.clear_history;
                    Button clearButton = (Button) s9.b_2.m(sheetView, R.id.clear_history);
                    if (clearButton != null) {
                        missingId = R.id.textView13;
                        if ((TextView) s9.b_2.m(sheetView, R.id.textView13) != null) {
                            missingId = R.id.textView14;
                            if ((TextView) s9.b_2.m(sheetView, R.id.textView14) != null) {
                                ConstraintLayout layout = (ConstraintLayout) sheetView;
                                // The binding is stored on the fragment so the listeners below,
                                // and any later code, can reach the two buttons.
                                fragment.clearWaHistoryBottomSheetBinding = new ClearWaHistoryBottomSheetBinding(layout, cancelButton, clearButton);
                                BottomSheetDialog clearHistoryBs = fragment.clearHistoryBs;
                                if (clearHistoryBs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clearHistoryBs");
                                    throw null;
                                }
                                clearHistoryBs.setContentView(layout);
                                ClearWaHistoryBottomSheetBinding sheetBinding = fragment.clearWaHistoryBottomSheetBinding;
                                if (sheetBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clearWaHistoryBottomSheetBinding");
                                    throw null;
                                }
                                // The clear button's listener works directly on the fragment.
                                ClearHistoryClickListener clearListener = new ClearHistoryClickListener(fragment);
                                ((Button) sheetBinding.clearHistory).setOnClickListener(clearListener);
                                ClearWaHistoryBottomSheetBinding sheetBinding1 = fragment.clearWaHistoryBottomSheetBinding;
                                if (sheetBinding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("clearWaHistoryBottomSheetBinding");
                                    throw null;
                                }
                                // The cancel button is passed with an event name and a
                                // ClearHistoryProvider of kind 1, whose invoke dismisses
                                // clearHistoryBs.
                                com.bumptech.glide.c_2.G((Button) sheetBinding1.cancel, "wd_cncl_clr_histry_clk", new ClearHistoryProvider(fragment, 1));
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four required views is absent from the inflated
                // layout.
                String resourceName = sheetView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                AnalyticsLogger.logEvent("wd_cc_picker_clk");
                HistoryListFragment fragment = this.fragment;
                // Navigates only while the current destination is the history list, so the action
                // is never run from another screen.
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && R.id.historyListFragment == destination.getId()) {
                        // An empty Bundle and no NavOptions are passed, so the picker opens with
                        // default options.
                        navController.navigate(R.id.action_historyListFragment_to_countryCodePickerBottomSheet, bundle, null);
                    }
                }
                return;
            }
            // Every kind above 3 behaves exactly like kind 3.
            default: {
                AnalyticsLogger.logEvent("wd_cc_picker_clk");
                HistoryListFragment fragment = this.fragment;
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && R.id.historyListFragment == destination.getId()) {
                        navController.navigate(R.id.action_historyListFragment_to_countryCodePickerBottomSheet, bundle, null);
                    }
                }
                return;
            }
        }
    }

}
