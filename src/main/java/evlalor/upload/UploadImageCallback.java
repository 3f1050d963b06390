/*
 * One callback class serves the upload sheet's premium, price and ad results, choosing its branch
 * by the kind given at construction and returning Unit every time. Kind 0 takes a purchase status,
 * kind 1 a PriceDetail whose price fills the premium dialog's text, kind 2 an ad status, and any
 * other kind the result of the interstitial started from kind 2's failure path. Each success path
 * closes premiumDialog and then calls startUpload, so that dialog must be set before these
 * callbacks fire.
 */
package evlalor.upload;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import utils.AdUtils;

import app.billing.PriceDetail;

import com.brarofen.global.common.ads.customad.Ad;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.ui.upload.UploadImageFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import androidx.navigation.NavOptions;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import base.BottomSheet;
import binding.FragmentMainBinding;

import helpers.AdHelper;

public final class UploadImageCallback implements Function1 {
    public final int kind;
    public final UploadImageFragment fragment;

    public UploadImageCallback(UploadImageFragment uploadImageFragment, int i2) {
        this.kind = i2;
        this.fragment = uploadImageFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Any status other than "purchased" is ignored and the dialog stays open.
                if (Intrinsics.areEqual((String) obj, "purchased")) {
                    UploadImageFragment uploadImageFragment = this.fragment;
                    // premiumDialog has no fallback; if it was never set this throws
                    // UninitializedPropertyAccessException.
                    BottomSheet bottomSheet = uploadImageFragment.premiumDialog;
                    if (bottomSheet == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("premiumDialog");
                        throw null;
                    }
                    bottomSheet.dismiss();
                    // The dialog is dismissed first, so the upload starts with the sheet already
                    // closed.
                    uploadImageFragment.startUpload();
                    break;
                }
                break;
            case 1:
                PriceDetail priceDetail = (PriceDetail) obj;
                // Only the shown price text changes; the binding must already exist or this
                // throws.
                FragmentMainBinding fragmentMainBinding = this.fragment.premiumDialogBinding;
                if (fragmentMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("premiumDialogBinding");
                    throw null;
                }
                String str = priceDetail.formattedPrice;
                TextView textView = (TextView) fragmentMainBinding.messageView;
                textView.setText(str);
                break;
            case 2:
                String str2 = (String) obj;
                // A null status fails this null check before any comparison is made.
                Intrinsics.checkNotNullParameter(str2, "adStatus");
                if (str2.equals("success")) {
                    UploadImageFragment uploadImageFragment2 = this.fragment;
                    BottomSheet bottomSheet2 = uploadImageFragment2.premiumDialog;
                    if (bottomSheet2 != null) {
                        bottomSheet2.dismiss();
                        uploadImageFragment2.startUpload();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("premiumDialog");
                        throw null;
                    }
                } else if (str2.equals("failed")) {
                    UploadImageFragment uploadImageFragment3 = this.fragment;
                    if (uploadImageFragment3.isVisible()) {
                        AdUtils.showInterstitialAd(uploadImageFragment3, "inter_impr_upload_img_frag", new UploadImageCallback(uploadImageFragment3, 3));
                        break;
                    }
                }
                break;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // Only "ad_failed" and "ad_dismissed" act; any other value just returns Unit.
                boolean areEqual = str3.equals("ad_failed");
                UploadImageFragment uploadImageFragment4 = this.fragment;
                if (areEqual) {
                    FragmentActivity activity = uploadImageFragment4.getActivity();
                    if (activity != null) {
                        // A detached fragment has no activity, so the overlay step is skipped then
                        // while the rest still runs.
                        AdHelper.hideAdOverlay(activity);
                    }
                    BottomSheet bottomSheet3 = uploadImageFragment4.premiumDialog;
                    if (bottomSheet3 != null) {
                        bottomSheet3.dismiss();
                        // Options shared by both ad screens: slide in and out from the bottom,
                        // with -1 and false leaving the remaining settings unset.
                        NavOptions navOptions = new NavOptions(false, false, -1, false, false, R.anim.slide_in_bottom, R.anim.slide_out_bottom, -1, -1);
                        // The range 1..2 and Random.Default go to the helper; a result of 1 opens
                        // the ad screen with the first Ad, any other result with the second.
                        if (com.bumptech.glide.c_2.D(new IntRange(1, 2), Random.Default) == 1) {
                            androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(uploadImageFragment4);
                            if (navController != null) {
                                Pair[] pairArr = new Pair[1];
                                Ad ad = new Ad(R.drawable.custom_ad_time_warp, "https://play.google.com/store/apps/details?id=com.example.promo.one");
                                pairArr[0] = new Pair("ad", ad);
                                navController.m(R.id.imageAdFragment2, AdHelper.bundleOf(pairArr), navOptions);
                            }
                        } else {
                            androidx.navigation.d_2 navController2 = android.support.v4.media.session.b_2.j(uploadImageFragment4);
                            if (navController2 != null) {
                                Pair[] pairArr2 = new Pair[1];
                                Ad ad2 = new Ad(R.drawable.custom_ad_screen_cast, "https://play.google.com/store/apps/details?id=com.example.promo.two");
                                pairArr2[0] = new Pair("ad", ad2);
                                navController2.m(R.id.imageAdFragment2, AdHelper.bundleOf(pairArr2), navOptions);
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("premiumDialog");
                        throw null;
                    }
                } else if (str3.equals("ad_dismissed")) {
                    // A dismissed interstitial counts as done: the sheet closes and the upload
                    // starts, as after a purchase.
                    BottomSheet bottomSheet4 = uploadImageFragment4.premiumDialog;
                    if (bottomSheet4 != null) {
                        bottomSheet4.dismiss();
                        uploadImageFragment4.startUpload();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("premiumDialog");
                        throw null;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
