/*
 * Dispatches, by action code, the results delivered to DocsRecoveryFragment through the l callback
 * interface. These results cover purchase status, rewarded and interstitial ad statuses,
 * scan-running booleans, found-file lists, found counts and price details. Each branch casts the
 * argument to the type it expects, so an action code paired with a source of another type fails
 * with ClassCastException. Several branches first check that the fragment is visible and attached,
 * so late results do not touch a screen that is gone. Action 1 hands a failed ad to an
 * interstitial whose statuses come back to action 5; actions 2 and 4 navigate the same way.
 */
package docs.recovery.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.billing.PriceDetail;
import app.filelist.FileAdapter;

import com.brarofen.global.common.ads.customad.Ad;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;

import bindings.RecoveryBinding;

import loading.LoadingDialogBinding;

import helpers.AdHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import l8.o_2;

import loading.AdLoadingHelper;

import progress.ProgressBinding;

import y8.l;

public final class DocsFragmentCallback implements l {

    // Selects which fragment callback this instance handles
    public final int action;
    public final DocsRecoveryFragment fragment;

    /**
     * Codes 0 to 7 have their own branch; any other code treats the argument as a PriceDetail.
     */
    public DocsFragmentCallback(DocsRecoveryFragment docsRecoveryFragment, int i) {
        this.action = i;
        this.fragment = docsRecoveryFragment;
    }

    @Override // y8.l
    public final Object invoke(Object obj) {
        Object unit = o_2.a;
        DocsRecoveryFragment docsRecoveryFragment = this.fragment;
        switch (action) {
            case 0:
                String str = (String) obj;
                // Acts only when f_2.a(str, "purchased") holds and the fragment is visible,
                // attached, added and not being removed; any other status changes nothing.
                if (docsRecoveryFragment.isVisible() && !docsRecoveryFragment.isDetached() && docsRecoveryFragment.isAdded() && !docsRecoveryFragment.isRemoving() && z8.f_2.a(str, "purchased")) {
                    docsRecoveryFragment.showRecoverButtonText();
                    BottomSheetDialog bottomSheetDialog = docsRecoveryFragment.scanDialog;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                        return unit;
                    }
                }
                return unit;
            case 1:
                String adStatus = (String) obj;
                z8.f_2.e(adStatus, "adStatus");
                // "success" clears adPending and closes the scan dialog. "failed" falls back to
                // the "inter_impr_docs_rec_no_ra" interstitial, whose statuses go to action 5.
                // Other strings are ignored.
                if (adStatus.equals("success")) {
                    docsRecoveryFragment.adPending = false;
                    BottomSheetDialog bottomSheetDialog2 = docsRecoveryFragment.scanDialog;
                    if (bottomSheetDialog2 != null) {
                        bottomSheetDialog2.dismiss();
                    }
                } else if (adStatus.equals("failed")) {
                    utils.AdUtils.showInterstitialThen(docsRecoveryFragment, "inter_impr_docs_rec_no_ra", new DocsFragmentCallback(docsRecoveryFragment, 5));
                }
                return unit;
            case 2:
                z8.f_2.e((String) obj, "it");
                // b_2.j yields the navigation controller, and b_2.G is called with it and the
                // docsRecoveryFragment destination id; a null controller skips navigation.
                androidx.navigation.d_2 findNavController = android.support.v4.media.session.b_2.j(docsRecoveryFragment);
                if (findNavController != null) {
                    android.support.v4.media.session.b_2.G(findNavController, R.id.docsRecoveryFragment);
                }
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                if (docsRecoveryFragment.isVisible() && !docsRecoveryFragment.isDetached()) {
                    boolean booleanValue = bool.booleanValue();
                    // scanning mirrors the flag. Only when scanning stops are the results reloaded
                    // from the view model.
                    docsRecoveryFragment.scanning = booleanValue;
                    if (!booleanValue) {
                        ArrayList arrayList = docsRecoveryFragment.foundFiles;
                        // foundFiles is cleared before addAll, so it ends holding exactly the live
                        // data's current list rather than adding to earlier results. A null value
                        // counts as an empty list, which leaves foundFiles empty.
                        arrayList.clear();
                        List list = (List) docsRecoveryFragment.getViewModel().foundFilesLiveData.d();
                        if (list == null) {
                            list = EmptyList.INSTANCE;
                        }
                        arrayList.addAll(list);
                        docsRecoveryFragment.refreshViews();
                        return unit;
                    }
                    return unit;
                }
                return unit;
            case 4:
                // Same navigation as action 2; it serves the interstitial started by the cancel
                // button of the recovery sheet.
                z8.f_2.e((String) obj, "it");
                androidx.navigation.d_2 findNavController2 = android.support.v4.media.session.b_2.j(docsRecoveryFragment);
                if (findNavController2 != null) {
                    android.support.v4.media.session.b_2.G(findNavController2, R.id.docsRecoveryFragment);
                }
                return unit;
            case 5:
                String str2 = (String) obj;
                z8.f_2.e(str2, "it");
                // The hash switch only pre-filters; each branch still checks equals, so only the
                // exact strings "ad_failed", "ad_dismissed" and "ad_impression" act. Anything else
                // returns o_2.a.
                int hashCode2 = str2.hashCode();
                if (hashCode2 != -1457981531) {
                    if (hashCode2 != -999834739) {
                        if (hashCode2 == 384444377 && str2.equals("ad_failed")) {
                            // After a failed ad, the loading helper is shown and the scan dialog
                            // is closed. Then one of two in-app Ad cards is opened on
                            // imageAdFragment2, bundled under the key "ad", with bottom slide
                            // animations.
                            FragmentActivity activity = docsRecoveryFragment.getActivity();
                            if (activity != null) {
                                AdLoadingHelper.showAd(activity);
                            }
                            BottomSheetDialog bottomSheetDialog3 = docsRecoveryFragment.scanDialog;
                            if (bottomSheetDialog3 != null) {
                                bottomSheetDialog3.dismiss();
                            }
                            androidx.navigation.NavOptions x2 = new androidx.navigation.NavOptions(false, false, -1, false, false, R.anim.slide_in_bottom, R.anim.slide_out_bottom, -1, -1);
                            // The card depends on c_2.D over the closed range 1 to 2 with step 1
                            // and Random.Default: a result of 1 picks the first card, any other
                            // result the second.
                            if (com.bumptech.glide.c_2.D(kotlin.ranges.IntProgression.Companion.fromClosedRange(1, 2, 1), kotlin.random.Random.Default) == 1) {
                                androidx.navigation.d_2 findNavController3 = android.support.v4.media.session.b_2.j(docsRecoveryFragment);
                                if (findNavController3 != null) {
                                    Pair[] pairArr = new Pair[1];
                                    Ad ad = new Ad(R.drawable.custom_ad_time_warp, "https://play.google.com/store/apps/details?id=PLACEHOLDER_APP_ID_1");
                                    pairArr[0] = new Pair("ad", ad);
                                    findNavController3.m(R.id.imageAdFragment2, AdHelper.toBundle(pairArr), x2);
                                    return unit;
                                }
                                return unit;
                            }
                            androidx.navigation.d_2 findNavController4 = android.support.v4.media.session.b_2.j(docsRecoveryFragment);
                            if (findNavController4 != null) {
                                Pair[] pairArr2 = new Pair[1];
                                Ad ad2 = new Ad(R.drawable.custom_ad_screen_cast, "https://play.google.com/store/apps/details?id=PLACEHOLDER_APP_ID_2");
                                pairArr2[0] = new Pair("ad", ad2);
                                findNavController4.m(R.id.imageAdFragment2, AdHelper.toBundle(pairArr2), x2);
                                return unit;
                            }
                            return unit;
                        }
                        return unit;
                    } else if (str2.equals("ad_dismissed")) {
                        BottomSheetDialog bottomSheetDialog4 = docsRecoveryFragment.scanDialog;
                        if (bottomSheetDialog4 != null) {
                            bottomSheetDialog4.dismiss();
                            return unit;
                        }
                        return unit;
                    } else {
                        return unit;
                    }
                } else if (str2.equals("ad_impression")) {
                    // An impression only clears adPending; unlike "ad_dismissed", it leaves the
                    // scan dialog open.
                    docsRecoveryFragment.adPending = false;
                    return unit;
                } else {
                    return unit;
                }
            case 6:
                List list2 = (List) obj;
                try {
                    // The list is applied only while the fragment is visible and attached, and
                    // only if the list is non-null and non-empty, so an empty update keeps the
                    // previous results. For example, a list of 3 fills foundFiles and the adapter
                    // with those 3 items and formats files_found with "3".
                    if (docsRecoveryFragment.isVisible() && !docsRecoveryFragment.isDetached() && list2 != null && !list2.isEmpty()) {
                        ArrayList arrayList2 = docsRecoveryFragment.foundFiles;
                        arrayList2.clear();
                        arrayList2.addAll(list2);
                        FileAdapter fileAdapter = docsRecoveryFragment.itemsListAdapter;
                        if (fileAdapter == null) {
                            z8.f_2.h("itemsListAdapter");
                            throw null;
                        }
                        fileAdapter.replaceItems(list2);
                        RecoveryBinding recoveryBinding = docsRecoveryFragment.binding;
                        if (recoveryBinding != null) {
                            recoveryBinding.filesCountText.setText(docsRecoveryFragment.getString(R.string.files_found, String.valueOf(list2.size())));
                            return unit;
                        }
                        z8.f_2.h("binding");
                        throw null;
                    }
                    return unit;
                } catch (Exception e) {
                    e.printStackTrace();
                    return unit;
                }
            case 7:
                Integer num = (Integer) obj;
                // Only positive counts are shown, so a zero or negative value leaves the last
                // shown number in place; a missing scanBinding or count text skips the update.
                if (docsRecoveryFragment.isVisible() && !docsRecoveryFragment.isDetached() && num.intValue() > 0) {
                    ProgressBinding progressBinding = docsRecoveryFragment.scanBinding;
                    TextView textView = progressBinding != null ? (TextView) progressBinding.countText : null;
                    if (textView != null) {
                        textView.setText(String.valueOf(num));
                        return unit;
                    }
                    return unit;
                }
                return unit;
            default:
                TextView textView2 = null;
                // Writes formattedPrice into the message text of the scan binding's loading view;
                // a null scanBinding, loadingBinding or messageText skips the write.
                PriceDetail priceDetail = (PriceDetail) obj;
                ProgressBinding progressBinding2 = docsRecoveryFragment.scanBinding;
                if (progressBinding2 != null) {
                    LoadingDialogBinding loadingDialogBinding = (LoadingDialogBinding) progressBinding2.loadingBinding;
                    if (loadingDialogBinding != null) {
                        textView2 = (TextView) loadingDialogBinding.messageText;
                    }
                    if (textView2 != null) {
                        textView2.setText(priceDetail.formattedPrice);
                        return unit;
                    }
                    return unit;
                }
                return unit;
        }
    }
}
