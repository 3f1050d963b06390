/*
 * Handles many buttons of the document-recovery screen with one OnClickListener class; an integer
 * action code picks the branch of onClick that runs. Branches open the sort sheet, the premium
 * purchase flow or a rewarded ad. Other branches resume, pause or cancel the scan, changing both
 * the fragment's scanning field and the static flag b_2.f. The default branch builds the recovery
 * bottom sheet and wires its two buttons to new instances with actions 5 and 6, so those branches
 * act on the sheetDialog it stored. Both cancel branches stop the view model's scan job before an
 * interstitial whose result goes to a DocsFragmentCallback.
 */
package docs.recovery.ui;

import kotlinx.coroutines.Job;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads2.RewardedAdLoader;
import app.billing.BillingManager;
import app.sort.SortSheet;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;
import com.dradera.recoverdata.recovery.docs.DocsSortChangeHandler;

import databinding.DialogRecoveryBinding;
import bindings.RecoveryBinding;

import helpers.AdHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import loading.AdLoadingHelper;
import viewmodel.DocsRecoveryViewModel;

public final class DocsClickListener implements View.OnClickListener {

    // Selects which click action of the fragment this listener performs
    public final int action;
    public final DocsRecoveryFragment fragment;

    /**
     * Codes 0 to 8 each have a branch; any other value, negative ones included, runs the default
     * sheet-building branch.
     */
    public DocsClickListener(DocsRecoveryFragment docsRecoveryFragment, int i) {
        this.action = i;
        this.fragment = docsRecoveryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DocsRecoveryFragment docsRecoveryFragment = this.fragment;
        switch (action) {
            case 0:
                // A new SortSheet replaces resumeCallback only when a context exists. With a null
                // context, a sheet left from an earlier click is rebuilt and shown again; if there
                // is none, only the analytics event fires.
                Context context = docsRecoveryFragment.getContext();
                if (context != null) {
                    DocsSortChangeHandler presenter = new DocsSortChangeHandler(docsRecoveryFragment);
                    docsRecoveryFragment.resumeCallback = new SortSheet(context, presenter);
                }
                AnalyticsLogger.logEvent("docs_recovery_sort_clk");
                SortSheet sortSheet = docsRecoveryFragment.resumeCallback;
                if (sortSheet != null) {
                    // "doc_rec" keys the sort dialog, and the preselected order comes from
                    // AdHelper.getSortType for this fragment.
                    sortSheet.buildSortDialog("doc_rec", AdHelper.getSortType(docsRecoveryFragment));
                }
                SortSheet sortSheet2 = docsRecoveryFragment.resumeCallback;
                if (sortSheet2 != null) {
                    sortSheet2.showDialog();
                    return;
                }
                return;
            case 1:
                // Resume: the selection is cleared first. The scan dialog is made non-cancelable,
                // both by back and by outside touches, while scanning continues.
                docsRecoveryFragment.unselectAll();
                if (docsRecoveryFragment.scanBinding != null) {
                    BottomSheetDialog bottomSheetDialog = docsRecoveryFragment.scanDialog;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.setCancelable(false);
                    }
                    BottomSheetDialog bottomSheetDialog2 = docsRecoveryFragment.scanDialog;
                    if (bottomSheetDialog2 != null) {
                        bottomSheetDialog2.setCanceledOnTouchOutside(false);
                    }
                }
                AnalyticsLogger.logEvent("docs_recovery_resume");
                // b_2.f is set to false here, while pause toggles it; scanning becomes true before
                // the dialog is shown again.
                android.support.v4.media.session.b_2.f = false;
                docsRecoveryFragment.scanning = true;
                Dialog dialog = docsRecoveryFragment.scanDialog;
                // showScanDialog(false) runs only when a scan dialog exists and is hidden; with a
                // null scanDialog nothing is shown here.
                if (dialog != null && !dialog.isShowing()) {
                    docsRecoveryFragment.showScanDialog(false);
                }
                RecoveryBinding recoveryBinding = docsRecoveryFragment.binding;
                if (recoveryBinding == null) {
                    z8.f_2.h("binding");
                    throw null;
                }
                // The pause view and the status view are each passed to a c_2 helper; a missing
                // binding at either step ends in the f_2.h and throw null path.
                com.bumptech.glide.c_2.t(recoveryBinding.pauseView);
                RecoveryBinding recoveryBinding2 = docsRecoveryFragment.binding;
                if (recoveryBinding2 != null) {
                    com.bumptech.glide.c_2.X(recoveryBinding2.statusView);
                    return;
                } else {
                    z8.f_2.h("binding");
                    throw null;
                }
            case 2:
                AnalyticsLogger.logEvent("docs_recovery_ui_back_clk");
                docsRecoveryFragment.onBackClicked();
                return;
            case 3:
                // c_2.x on the clicked view's context picks between the billing flow and the c_2.P
                // call used otherwise.
                Context viewContext = view.getContext();
                z8.f_2.d(viewContext, "getContext(...)");
                if (com.bumptech.glide.c_2.x(viewContext)) {
                    // The static pendingText is set to "doc_rec" before the BillingManager is
                    // created, so it is already in place when queryOldPurchases runs.
                    BillingManager.pendingText = "doc_rec";
                    AnalyticsLogger.logEvent("doc_rec_prem_purchase_clk");
                    FragmentActivity activity = docsRecoveryFragment.getActivity();
                    if (activity != null) {
                        Context context2 = view.getContext();
                        z8.f_2.d(context2, "getContext(...)");
                        // With no activity attached, neither the manager nor the query is created,
                        // though the event is already logged.
                        new BillingManager(context2, activity).queryOldPurchases(activity);
                        return;
                    }
                    return;
                }
                Context context3 = docsRecoveryFragment.getContext();
                if (context3 != null) {
                    com.bumptech.glide.c_2.P(context3);
                    return;
                }
                return;
            case 4:
                // The rewarded ad's status string is delivered to DocsFragmentCallback action 1.
                // AdLoadingHelper.loadAd runs on a separately fetched activity, so either step can
                // be skipped on its own when getActivity is null.
                FragmentActivity activity2 = docsRecoveryFragment.getActivity();
                if (activity2 != null) {
                    new RewardedAdLoader(activity2).load(new DocsFragmentCallback(docsRecoveryFragment, 1));
                }
                FragmentActivity activity3 = docsRecoveryFragment.getActivity();
                if (activity3 != null) {
                    docsRecoveryFragment.getString(R.string.loading_ad);
                    AdLoadingHelper.loadAd(activity3);
                    return;
                }
                return;
            case 5:
                // Show-scan button of the recovery sheet. While scanning, the scan dialog is shown
                // again as non-cancelable. Otherwise it is shown and dismissOrShowScanDone decides
                // what follows. Both paths then dismiss the recovery sheet.
                if (docsRecoveryFragment.scanning) {
                    BottomSheetDialog bottomSheetDialog3 = docsRecoveryFragment.scanDialog;
                    if (bottomSheetDialog3 != null) {
                        bottomSheetDialog3.setCancelable(false);
                    }
                    BottomSheetDialog bottomSheetDialog4 = docsRecoveryFragment.scanDialog;
                    if (bottomSheetDialog4 != null) {
                        bottomSheetDialog4.setCanceledOnTouchOutside(false);
                    }
                    Dialog dialog2 = docsRecoveryFragment.scanDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                    BottomSheetDialog bottomSheet = docsRecoveryFragment.sheetDialog;
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                        return;
                    }
                    return;
                }
                Dialog dialog3 = docsRecoveryFragment.scanDialog;
                if (dialog3 != null) {
                    dialog3.show();
                }
                docsRecoveryFragment.dismissOrShowScanDone();
                BottomSheetDialog bottomSheet2 = docsRecoveryFragment.sheetDialog;
                if (bottomSheet2 != null) {
                    bottomSheet2.dismiss();
                    return;
                }
                return;
            case 6:
                // Cancel button of the recovery sheet. The scan job, if any, is cancelled with a
                // default cause (cancel(null)) and sheetDialog is closed. Then the interstitial
                // keyed "inter_impr_on_leave_doc_rec" runs, and its callback action 4 navigates.
                AnalyticsLogger.logEvent("docs_recovery_cancel");
                DocsRecoveryViewModel viewModel = docsRecoveryFragment.getViewModel();
                android.support.v4.media.session.b_2.f = false;
                Job jobHandle = viewModel.getScanJob();
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                BottomSheetDialog bottomSheet3 = docsRecoveryFragment.sheetDialog;
                if (bottomSheet3 != null) {
                    bottomSheet3.dismiss();
                }
                AdHelper.showAdThen(docsRecoveryFragment, "inter_impr_on_leave_doc_rec", new DocsFragmentCallback(docsRecoveryFragment, 4));
                return;
            case 7:
                // Same cancel sequence as action 6, but it closes bottomSheetDialog rather than
                // sheetDialog and uses the "inter_impr_docs_rec" placement with callback action 2.
                AnalyticsLogger.logEvent("image_recover_cancel");
                DocsRecoveryViewModel viewModel2 = docsRecoveryFragment.getViewModel();
                android.support.v4.media.session.b_2.f = false;
                Job jobHandle2 = viewModel2.getScanJob();
                if (jobHandle2 != null) {
                    jobHandle2.cancel(null);
                }
                BottomSheetDialog bottomSheet4 = docsRecoveryFragment.bottomSheetDialog;
                if (bottomSheet4 != null) {
                    bottomSheet4.dismiss();
                }
                AdHelper.showAdThen(docsRecoveryFragment, "inter_impr_docs_rec", new DocsFragmentCallback(docsRecoveryFragment, 2));
                return;
            case 8:
                // Pause: the scan dialog becomes cancelable again, while resume makes it
                // non-cancelable.
                if (docsRecoveryFragment.scanBinding != null) {
                    BottomSheetDialog bottomSheetDialog5 = docsRecoveryFragment.scanDialog;
                    if (bottomSheetDialog5 != null) {
                        bottomSheetDialog5.setCancelable(true);
                    }
                    BottomSheetDialog bottomSheetDialog6 = docsRecoveryFragment.scanDialog;
                    if (bottomSheetDialog6 != null) {
                        bottomSheetDialog6.setCanceledOnTouchOutside(true);
                    }
                }
                AnalyticsLogger.logEvent("docs_recovery_pause");
                // b_2.f is toggled, not set. A first pause after resume turns false into true, and
                // a second pause without a resume in between turns it back to false.
                android.support.v4.media.session.b_2.f = !android.support.v4.media.session.b_2.f;
                docsRecoveryFragment.scanning = false;
                RecoveryBinding recoveryBinding3 = docsRecoveryFragment.binding;
                if (recoveryBinding3 == null) {
                    z8.f_2.h("binding");
                    throw null;
                }
                com.bumptech.glide.c_2.X(recoveryBinding3.pauseView);
                RecoveryBinding recoveryBinding4 = docsRecoveryFragment.binding;
                if (recoveryBinding4 == null) {
                    z8.f_2.h("binding");
                    throw null;
                }
                com.bumptech.glide.c_2.X(recoveryBinding4.statusView);
                // Only when b_2.d is false and adPending is true does showScanResultsUi run; in
                // every other case the scan dialog is just dismissed.
                if (android.support.v4.media.session.b_2.d) {
                    BottomSheetDialog bottomSheet5 = docsRecoveryFragment.scanDialog;
                    if (bottomSheet5 != null) {
                        bottomSheet5.dismiss();
                    }
                } else if (docsRecoveryFragment.adPending) {
                    docsRecoveryFragment.showScanResultsUi();
                } else {
                    BottomSheetDialog bottomSheet6 = docsRecoveryFragment.scanDialog;
                    if (bottomSheet6 != null) {
                        bottomSheet6.dismiss();
                    }
                }
                RecoveryBinding recoveryBinding5 = docsRecoveryFragment.binding;
                if (recoveryBinding5 == null) {
                    z8.f_2.h("binding");
                    throw null;
                }
                View bottomPanel = recoveryBinding5.bottomPanel;
                // The bottom panel is passed to c_2.q together with its current measured height.
                com.bumptech.glide.c_2.q(bottomPanel, bottomPanel.getHeight());
                return;
            default:
                // The open scan dialog is closed before the recovery sheet replaces it.
                BottomSheetDialog bottomSheet7 = docsRecoveryFragment.scanDialog;
                if (bottomSheet7 != null) {
                    bottomSheet7.dismiss();
                }
                Context context4 = docsRecoveryFragment.getContext();
                if (context4 != null) {
                    // The new sheet cannot be dismissed by back or by outside touch, so it closes
                    // only through its own buttons. It is shown and stored in sheetDialog before
                    // its binding is inflated; the content view is attached further down.
                    BottomSheetDialog bottomSheetDialog7 = new BottomSheetDialog(context4, R.style.BottomSheetStyle);
                    bottomSheetDialog7.setCancelable(false);
                    bottomSheetDialog7.setCanceledOnTouchOutside(false);
                    bottomSheetDialog7.show();
                    docsRecoveryFragment.sheetDialog = bottomSheetDialog7;
                    docsRecoveryFragment.sheetBinding = DialogRecoveryBinding.inflate(docsRecoveryFragment.getLayoutInflater());
                    com.bumptech.glide.c_2.t(docsRecoveryFragment.sheetBinding.progressBar);
                }
                // With a null context no new sheet is made, and any sheetBinding and sheetDialog
                // from an earlier click are reused for the content and the listeners.
                DialogRecoveryBinding dialogRecoveryBinding = docsRecoveryFragment.sheetBinding;
                if (dialogRecoveryBinding != null) {
                    ConstraintLayout constraintLayout = dialogRecoveryBinding.root;
                    if (constraintLayout != null) {
                        BottomSheetDialog bottomSheetDialog8 = docsRecoveryFragment.sheetDialog;
                        if (bottomSheetDialog8 != null) {
                            bottomSheetDialog8.setContentView(constraintLayout);
                        }
                    }
                }
                DialogRecoveryBinding dialogRecoveryBinding2 = docsRecoveryFragment.sheetBinding;
                if (dialogRecoveryBinding2 != null) {
                    // Show-scan maps to action 5 and cancel to action 6, both bound to the same
                    // fragment.
                    dialogRecoveryBinding2.showScanButton.setOnClickListener(new DocsClickListener(docsRecoveryFragment, 5));
                }
                DialogRecoveryBinding dialogRecoveryBinding3 = docsRecoveryFragment.sheetBinding;
                if (dialogRecoveryBinding3 != null) {
                    dialogRecoveryBinding3.cancelButton.setOnClickListener(new DocsClickListener(docsRecoveryFragment, 6));
                    return;
                }
                return;
        }
    }
}
