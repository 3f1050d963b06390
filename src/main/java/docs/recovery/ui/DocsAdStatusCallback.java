/*
 * Turns ad status strings from the l callback interface into actions on the document-recovery
 * screen. Which constructor builds the instance fixes the action code. Action 0 handles the first
 * ad result. On "success" it opens the recovering dialog or shows a "select items" toast. On
 * "failed" it starts an interstitial whose result goes to a new action-1 instance of this class.
 * Action 1 handles that interstitial's "ad_failed" or "ad_dismissed". Both paths read and change
 * state kept on the shared DocsRecoveryFragment.
 */
package docs.recovery.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.filelist.FileAdapter;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;

import bindings.RecoveryBinding;

import l8.o_2;

import loading.AdLoadingHelper;

import y8.l;

public final class DocsAdStatusCallback implements l {
    // Selects how the received ad status is handled
    public final int action;
    /**
     * Activity passed to AdLoadingHelper.showAd when the follow-up ad reports "ad_failed"; both
     * constructors store it.
     */
    public final FragmentActivity activity;
    public final DocsRecoveryFragment fragment;

    /**
     * The two constructors differ only in parameter order: fragment first gives action 0 and
     * activity first gives action 1, so swapping the arguments changes the behavior.
     */
    public DocsAdStatusCallback(DocsRecoveryFragment docsRecoveryFragment, FragmentActivity f) {
        this.action = 0;
        this.fragment = docsRecoveryFragment;
        this.activity = f;
    }

    @Override // y8.l
    public final Object invoke(Object obj) {
        // o_2.a is the value every path returns, so callers get no result from the handling
        // itself.
        Object unit = o_2.a;
        DocsRecoveryFragment docsRecoveryFragment = this.fragment;
        switch (action) {
            case 0:
                String str = (String) obj;
                z8.f_2.e(str, "str");
                // A null binding reaches f_2.h followed by throw null, so the handler ends with an
                // exception rather than going on without views.
                RecoveryBinding recoveryBinding = docsRecoveryFragment.binding;
                if (recoveryBinding == null) {
                    z8.f_2.h("binding");
                    throw null;
                }
                View recoverPanel = recoveryBinding.recoverPanel;
                // Runs for every status, including strings that match neither "success" nor
                // "failed".
                com.bumptech.glide.c_2.q(recoverPanel, recoverPanel.getHeight());
                if (str.equals("success")) {
                    // The recovering dialog opens only when no scan is running and the adapter is
                    // in recovery mode. A running scan or no recovery mode both give the same
                    // short toast (0 is Toast.LENGTH_SHORT).
                    if (!docsRecoveryFragment.scanning) {
                        FileAdapter fileAdapter = docsRecoveryFragment.itemsListAdapter;
                        if (fileAdapter == null) {
                            z8.f_2.h("itemsListAdapter");
                            throw null;
                        }
                        if (fileAdapter.recoveryMode) {
                            docsRecoveryFragment.showRecoveringDialog();
                            break;
                        } else {
                            Toast.makeText(docsRecoveryFragment.getContext(), docsRecoveryFragment.getString(R.string.select_images_to_recover), 0).show();
                            break;
                        }
                    } else {
                        Toast.makeText(docsRecoveryFragment.getContext(), docsRecoveryFragment.getString(R.string.select_images_to_recover), 0).show();
                        break;
                    }
                } else if (str.equals("failed")) {
                    // The activity-first constructor is chosen so the interstitial's outcome is
                    // handled by the action-1 branch below.
                    utils.AdUtils.showInterstitialThen(docsRecoveryFragment, "inter_impr_docs_rec_no_ra", new DocsAdStatusCallback(this.activity, docsRecoveryFragment));
                    break;
                }
                // Any other status string does nothing beyond the panel call above.
                break;
            default:
                String str2 = (String) obj;
                z8.f_2.e(str2, "it");
                // The message is shown only while the fragment still has a context, because
                // getContext returns null once it is detached.
                if (str2.equals("ad_failed")) {
                    AdLoadingHelper.showAd(this.activity);
                    Context context = docsRecoveryFragment.getContext();
                    if (context != null) {
                        String string = docsRecoveryFragment.getString(R.string.failed_to_show_ad);
                        z8.f_2.d(string, "getString(...)");
                        com.bumptech.glide.c_2.Q(context, string);
                    }
                } else if (str2.equals("ad_dismissed")) {
                    // Any Exception from opening the dialog is caught and replaced by an error
                    // message, so it never reaches the ad code that called this.
                    try {
                        docsRecoveryFragment.showRecoveringDialog();
                    } catch (Exception unused) {
                        Context context2 = docsRecoveryFragment.getContext();
                        if (context2 != null) {
                            String string2 = docsRecoveryFragment.getString(R.string.error_occurred_while_recovering);
                            z8.f_2.d(string2, "getString(...)");
                            com.bumptech.glide.c_2.Q(context2, string2);
                        }
                    }
                }
                break;
        }
        return unit;
    }

    public DocsAdStatusCallback(FragmentActivity f, DocsRecoveryFragment docsRecoveryFragment) {
        this.action = 1;
        this.fragment = docsRecoveryFragment;
        this.activity = f;
    }
}
