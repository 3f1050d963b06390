/*
 * Handles clicks for an upload screen fragment, with one listener class serving several buttons
 * and the index chosen at construction deciding the action. Most branches log an analytics event
 * first. They then cancel, retry the upload with a new id, start a purchase query, load a rewarded
 * ad, dismiss the fragment, open a premium sheet, or check the notification permission before
 * running in the background. The premium sheet branch inflates its layout, binds its views,
 * observes two BillingManager LiveData streams and attaches new listeners with indices 2 and 3 to
 * its buttons, so those two branches are reached from inside the sheet.
 */
package evlalor.upload;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ads.AdHelper;
import app.ads2.RewardedAdLoader;
import app.billing.BillingManager;
import util.ViewFinder;
import binding.FragmentMainBinding;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.ui.upload.UploadImageDialogViewModel;
import com.dradera.evlalor.ui.upload.UploadImageFragment;
import dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;
import android.support.v4.media.session.b_2;
import recovery.ui.ObserverAdapter;
import sheet.SheetDialog;

public final class UploadImageClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; values outside 0 to 5 fall into the permission branch.
     */
    public final int index;
    public final UploadImageFragment fragment;

    public UploadImageClickListener(UploadImageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    // The index selects which button of the upload screen this listener serves.
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AnalyticsLogger.logEvent("img_upscale_cancel_clk");
                // Only shows the discard dialog; the fragment stays open until an action in that
                // dialog runs.
                this.fragment.discardDialog().show();
                return;

            case 1:
                AnalyticsLogger.logEvent("img_upscale_re_upld_clk");
                // The new id is stored on the fragment before the call, so the retried upload and
                // later reads of uploadId agree; a click at millisecond 12345 would store "12345".
                // Two clicks in the same millisecond give the same id.
                this.fragment.uploadId = String.valueOf(System.currentTimeMillis());
                com.dradera.evlalor.ui.upload.UploadDialogActionsKt.startUpload(this.fragment.uploadViewModel(),
                        this.fragment.getArgs().getImageUri(),
                        this.fragment.getArgs().getImagePath(),
                        this.fragment.uploadId,
                        true
                );
                return;

            case 2:
                AnalyticsLogger.logEvent("img_upscale_prem_purchase_clk");
                Object billingManager = BillingManager.billingClient;
                UploadImageFragment uploadImageFragment = this.fragment;
                Context requireContext = uploadImageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                FragmentActivity fragmentRequireActivity = uploadImageFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentRequireActivity, "requireActivity(...)");
                // A new BillingManager is built on each click from the current context and
                // activity; requireContext and requireActivity throw if the fragment is detached.
                new BillingManager(requireContext, fragmentRequireActivity)
                        .queryOldPurchases(uploadImageFragment.requireActivity());
                return;

            case 3:
                AnalyticsLogger.logEvent("img_upscale_wtch_ad_clk");
                UploadImageFragment uploadImageFragment2 = this.fragment;
                FragmentActivity activity = uploadImageFragment2.getActivity();
                if (activity != null) {
                    uploadImageFragment2.getString(R.string.loading_ad);
                    AdHelper.showAdLoading(activity);
                }
                FragmentActivity fragmentRequireActivity2 = uploadImageFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentRequireActivity2, "requireActivity(...)");
                // The loading indicator is shown first, then the rewarded ad load starts, with an
                // UploadImageCallback of index 2 receiving the result.
                new RewardedAdLoader(fragmentRequireActivity2).loadAndShow(new UploadImageCallback(uploadImageFragment2, 2));
                return;

            case 4:
                AnalyticsLogger.logEvent("img_upscale_upload_bs_dis");
                UploadImageFragment uploadImageFragment3 = this.fragment;
                uploadImageFragment3.dismiss();
                return;

            case 5:
                AnalyticsLogger.logEvent("img_upscale_aply_fltr_clk");
                // When this flag is true, the filter upload starts at once and no sheet is built.
                boolean isPremium = b_2.d;
                UploadImageFragment uploadImageFragment4 = this.fragment;
                if (isPremium) {
                    uploadImageFragment4.startUpload();
                    return;
                }
                // Non-premium users must buy premium or watch an ad first.
                Context requireContext2 = uploadImageFragment4.requireContext();
                // A new sheet and binding replace any earlier ones on every click that reaches
                // this point.
                uploadImageFragment4.premiumDialog = new SheetDialog(requireContext2);
                View viewInflate = uploadImageFragment4.getLayoutInflater().inflate(R.layout.premium_dialog, null, false);
                // missingId tracks the view being looked up, so the exception at the end names the
                // first absent one. Lookups are nested, so a view is searched only when every view
                // before it was found. For buy_premium, divider, or_text and watch_rewarded_ad,
                // missingId is set before the lookup; for price and the four text views, it is set
                // in the matching else. Example: if price is absent, missingId becomes R.id.price,
                // control skips to the throw, and the message ends with that view's resource name.
                int missingId = R.id.buy_premium;
                View viewFindChildViewById = ViewFinder.findChildViewById(viewInflate, R.id.buy_premium);
                if (viewFindChildViewById != null) {
                    missingId = R.id.divider;
                    com.google.android.material.divider.MaterialDivider materialDivider = (com.google.android.material.divider.MaterialDivider) ViewFinder.findChildViewById(viewInflate, R.id.divider);
                    if (materialDivider != null) {
                        missingId = R.id.or_text;
                        TextView textView = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.or_text);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.price);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.textView28);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.textView29);
                                    if (textView4 != null) {
                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.textView32);
                                        if (textView5 != null) {
                                            TextView textView6 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.unlock_with_text);
                                            if (textView6 != null) {
                                                missingId = R.id.watch_rewarded_ad;
                                                View viewFindChildViewById2 = ViewFinder.findChildViewById(viewInflate, R.id.watch_rewarded_ad);
                                                if (viewFindChildViewById2 != null) {
                                                    Object bindingCompanion = FragmentMainBinding.Companion;
                                                    // The cast relies on the layout root being a
                                                    // ConstraintLayout; any other root type raises
                                                    // ClassCastException here.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                    // The binding keeps the root plus the buy button,
                                                    // the price text and the rewarded-ad view; the other
                                                    // text views are only checked to exist and are not
                                                    // stored.
                                                    uploadImageFragment4.premiumDialogBinding = new FragmentMainBinding(constraintLayout, viewFindChildViewById, textView2, viewFindChildViewById2);
                                                    SheetDialog bottomSheetDialog = uploadImageFragment4.premiumDialog;
                                                    if (bottomSheetDialog == null) {
                                                        // These checks mirror Kotlin lateinit reads: a null
                                                        // field raises UninitializedPropertyAccessException
                                                        // rather than a plain NullPointerException.
                                                        Intrinsics.throwUninitializedPropertyAccessException("premiumDialog");
                                                        throw null;
                                                    }
                                                    bottomSheetDialog.setContentView(constraintLayout);
                                                    LiveData oldPurchases = BillingManager.oldPurchasesLiveData;
                                                    LifecycleOwner viewLifecycleOwner = uploadImageFragment4.getViewLifecycleOwner();
                                                    UploadImageCallback callback = new UploadImageCallback(uploadImageFragment4, 0);
                                                    // Both observers are tied to the view lifecycle
                                                    // owner, so LiveData stops delivering to them once
                                                    // the fragment's view is destroyed. Callbacks with
                                                    // index 0 and 1 receive the past-purchase and price
                                                    // updates.
                                                    oldPurchases.observe(viewLifecycleOwner, new ObserverAdapter(4, callback));
                                                    LiveData price = BillingManager.priceLiveData;
                                                    LifecycleOwner viewLifecycleOwner2 = uploadImageFragment4.getViewLifecycleOwner();
                                                    UploadImageCallback callback2 = new UploadImageCallback(uploadImageFragment4, 1);
                                                    price.observe(viewLifecycleOwner2, new ObserverAdapter(4, callback2));
                                                    FragmentMainBinding fragmentMainBinding = uploadImageFragment4.premiumDialogBinding;
                                                    if (fragmentMainBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("premiumDialogBinding");
                                                        throw null;
                                                    }
                                                    ((View) fragmentMainBinding.buyPremium).setOnClickListener(new UploadImageClickListener(uploadImageFragment4, 2));
                                                    FragmentMainBinding fragmentMainBinding2 = uploadImageFragment4.premiumDialogBinding;
                                                    if (fragmentMainBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("premiumDialogBinding");
                                                        throw null;
                                                    }
                                                    ((View) fragmentMainBinding2.watchRewardedAd).setOnClickListener(new UploadImageClickListener(uploadImageFragment4, 3));
                                                    SheetDialog bottomSheetDialog2 = uploadImageFragment4.premiumDialog;
                                                    if (bottomSheetDialog2 != null) {
                                                        // Showing comes last, so the content, observers and
                                                        // both listeners are in place before the sheet
                                                        // appears.
                                                        bottomSheetDialog2.show();
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("premiumDialog");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                missingId = R.id.unlock_with_text;
                                            }
                                        } else {
                                            missingId = R.id.textView32;
                                        }
                                    } else {
                                        missingId = R.id.textView29;
                                    }
                                } else {
                                    missingId = R.id.textView28;
                                }
                            } else {
                                missingId = R.id.price;
                            }
                        }
                    }
                }
                // Reached when any required view is missing; getResourceName turns the id into its
                // package:type/entry name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));

            default:
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older releases
                // skip the check and go straight to logging and dismissing.
                if (Build.VERSION.SDK_INT >= 33) {
                    // A result of 0 equals PackageManager.PERMISSION_GRANTED.
                    boolean isGranted = ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0;
                    UploadImageFragment uploadImageFragment5 = this.fragment;
                    if (isGranted) {
                        AnalyticsLogger.logEvent("img_upscale_run__bg_clk");
                        uploadImageFragment5.dismiss();
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(uploadImageFragment5.requireActivity(), "android.permission.POST_NOTIFICATIONS")) {
                        // When the system says a rationale is due, the fragment's progress dialog
                        // is shown instead of asking again; UploadDialogProvider index 1 dismisses
                        // this same dialog before opening app settings.
                        uploadImageFragment5.getProgressDialog().show();
                    } else {
                        // Otherwise the system permission prompt is requested through the
                        // fragment's registered launcher; the fragment stays open and no log event
                        // is sent.
                        uploadImageFragment5.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                } else {
                    AnalyticsLogger.logEvent("img_upscale_run__bg_clk");
                    this.fragment.dismiss();
                }
                return;
        }
    }
}
