/*
 * Runs one of six actions for MultiEvlaLorFragment, chosen by action. Each returns l8.o_2.a except
 * action 3, which returns a new ConnectionObserver. Actions 0 and 1 act on the page shown in the
 * vpImages pager: 0 shares the image file stored for that page, and 1 either uploads the matching
 * selected path or first loads a rewarded ad. The remaining actions handle discard confirmation,
 * dismissing the confirm dialog and navigation.
 */
package app.recovery.photo;

import android.content.Context;
import android.support.v4.media.session.b_2;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.d_2;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.RewardedAdLoader;
import activities.BaseActivity;
import databinding.MultiImageUpScaleBinding;
import dialog.ConfirmDialog;
import app.loading.AdLoadingDialog;

import com.bumptech.glide.c_2;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.photo.MultiEvlaLorFragment;
import com.dradera.recoverdata.recovery.photo.MultiEvlaLorViewModel;

import z8.f_2;

import java.io.File;
import java.util.ArrayList;

public final class MultiEvlaLorActions implements y8.a_2 {
    public final int action;
    public final MultiEvlaLorFragment fragment;

    public MultiEvlaLorActions(MultiEvlaLorFragment multiEvlaLorFragment, int i) {
        this.action = i;
        this.fragment = multiEvlaLorFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                MultiEvlaLorFragment multiEvlaLorFragment = this.fragment;
                MultiEvlaLorViewModel upscaleViewModel = multiEvlaLorFragment.getUpscaleViewModel();
                MultiImageUpScaleBinding multiEvlaLorBinding = multiEvlaLorFragment.getBinding();
                f_2.b(multiEvlaLorBinding);
                // The pager's current index picks the entry in itemStates here and, in action 1,
                // the entry in selectedPaths. Both rely on that index matching the list positions.
                int currentItem = ((ViewPager2) multiEvlaLorBinding.vpImages).getCurrentItem();
                ReportClickListener reportClickListener = (ReportClickListener) upscaleViewModel.itemStates.get(currentItem);
                String str2 = reportClickListener != null ? reportClickListener.imagePath : null;
                // A missing state or a null imagePath skips the share.
                if (str2 != null) {
                    File file = new File(str2);
                    Context context = multiEvlaLorFragment.getContext();
                    // The context is cast to BaseActivity, so the fragment must be hosted by one;
                    // a null context skips the share.
                    if (context != null) {
                        c_2.N((BaseActivity) context, "Check this out I recovered this using app linked below \ud83d\udc47", file);
                    }
                }
                return l8.o_2.a;
            case 1:
                // When b_2.d is true, the upload starts at once. Otherwise the loading dialog is
                // shown and a rewarded ad is loaded with AdCallback kind 1 as its callback, and no
                // upload happens here.
                if (b_2.d) {
                    MultiEvlaLorFragment multiEvlaLorFragment2 = this.fragment;
                    ArrayList arrayList = multiEvlaLorFragment2.getFilesViewModel().selectedPaths;
                    MultiImageUpScaleBinding multiEvlaLorBinding2 = multiEvlaLorFragment2.getBinding();
                    f_2.b(multiEvlaLorBinding2);
                    // The index must be within selectedPaths; for example, page 3 with only two
                    // selected paths throws IndexOutOfBoundsException.
                    String str3 = (String) arrayList.get(((ViewPager2) multiEvlaLorBinding2.vpImages).getCurrentItem());
                    multiEvlaLorFragment2.uploadImage(str3);
                } else {
                    MultiEvlaLorFragment multiEvlaLorFragment3 = this.fragment;
                    FragmentActivity requireActivity = multiEvlaLorFragment3.requireActivity();
                    f_2.d(requireActivity, "requireActivity(...)");
                    multiEvlaLorFragment3.getString(R.string.loading_ad);
                    AdLoadingDialog.show(requireActivity);
                    FragmentActivity requireActivity2 = multiEvlaLorFragment3.requireActivity();
                    f_2.d(requireActivity2, "requireActivity(...)");
                    new RewardedAdLoader(requireActivity2).load(new AdCallback(multiEvlaLorFragment3, 1));
                }
                return l8.o_2.a;
            case 2:
                this.fragment.confirmDiscardOrExit();
                return l8.o_2.a;
            case 3:
                MultiEvlaLorFragment multiEvlaLorFragment4 = this.fragment;
                // Returns a ConnectionObserver bound to the fragment instead of the unit value, so
                // callers receive the observer itself.
                return new ConnectionObserver(multiEvlaLorFragment4);
            case 4:
                MultiEvlaLorFragment multiEvlaLorFragment5 = this.fragment;
                // Closes any open confirm dialog, then, when a controller is found, passes it to
                // b_2.G with multiEvlaLorFragment's id.
                ConfirmDialog confirmDialog = multiEvlaLorFragment5.confirmDialog;
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                d_2 navController = b_2.j(multiEvlaLorFragment5);
                if (navController != null) {
                    b_2.G(navController, R.id.multiEvlaLorFragment);
                }
                return l8.o_2.a;
            default:
                // Every other action value only dismisses the confirm dialog, if one is open.
                ConfirmDialog confirmDialog2 = this.fragment.confirmDialog;
                if (confirmDialog2 != null) {
                    confirmDialog2.dismiss();
                }
                return l8.o_2.a;
        }
    }
}
