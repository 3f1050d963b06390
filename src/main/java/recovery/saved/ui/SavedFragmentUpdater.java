/*
 * Runs, as a zero-argument callback, the steps that follow a confirmed delete: it passes the
 * loading dialog's animation view to c_2.X and its content group to c_2.t, plays the Lottie
 * animation and attaches a listener that receives the dialog. The constructor used fixes type, 0
 * for SavedFragment and 1 for ImagePreviewFragment. Only type 0 also updates view models: on page
 * 0, when no scan is running, it marks the files unrecovered on the home view model, then clears
 * selection and deleting state and hands the files to the saved-media view model.
 */
package recovery.saved.ui;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import binding.ImageUpScaleResultBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradera.recoverdata.core.imagepreview.ui.ImagePreviewFragment;
import com.dradera.recoverdata.home.ui.RecentDeletedPhotosViewModel;
import com.dradera.recoverdata.saved.core.ui.SavedFragment;

import dialogs.LoadingDialogBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class SavedFragmentUpdater implements Function0 {
    /**
     * Set only by the constructors: 0 from the SavedFragment one, 1 from the ImagePreviewFragment
     * one.
     */
    public final int type;
    public final LoadingDialogBinding binding;
    public final Fragment fragment;
    /**
     * The deleted files; the same list goes to the view models in type 0 and to the animation
     * listener in type 1.
     */
    public final List files;
    public final BottomSheetDialog dialog;

    /**
     * Builds the type 1 updater; its argument order differs from the SavedFragment constructor
     * below.
     */
    public SavedFragmentUpdater(ImagePreviewFragment imagePreviewFragment, BottomSheetDialog bottomSheetDialog, LoadingDialogBinding loadingDialogBinding, List list) {
        this.type = 1;
        this.binding = loadingDialogBinding;
        this.fragment = imagePreviewFragment;
        this.files = list;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Fragment fragment = this.fragment;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        List files = this.files;
        LoadingDialogBinding loadingDialogBinding = this.binding;
        switch (type) {
            case 0:
                {
                    SavedFragment savedFragment = (SavedFragment) fragment;
                    ImageUpScaleResultBinding evlaLorResultBinding = savedFragment.binding;
                    Intrinsics.checkNotNull(evlaLorResultBinding);
                    // Only page 0 of the pager, and only while the home view model's scanning
                    // value is false, touches the home view model; unboxing that value throws if
                    // it is null.
                    if (((ViewPager2) evlaLorResultBinding.viewPager).getCurrentItem() == 0) {
                        if (!((Boolean) ((RecentDeletedPhotosViewModel) savedFragment.homeViewModelLazy.getValue()).scanning.getValue()).booleanValue()) {
                            ((RecentDeletedPhotosViewModel) savedFragment.homeViewModelLazy.getValue()).makeFilesUnRecovered(files);
                        }
                    }
                    com.bumptech.glide.c_2.X((LottieAnimationView) loadingDialogBinding.animationView);
                    com.bumptech.glide.c_2.t((Group) loadingDialogBinding.contentGroup);
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) loadingDialogBinding.animationView;
                    lottieAnimationView.playAnimation();
                    // DeleteAnimationListener type 0 receives the bottom sheet and the fragment,
                    // so the end of the animation is handled there.
                    lottieAnimationView.addAnimatorListener(new DeleteAnimationListener(bottomSheetDialog, savedFragment, 0));
                    // These view-model updates run right after the animation starts, without
                    // waiting for it to end.
                    savedFragment.getSavedMediaViewModel().clearSelection();
                    savedFragment.getSavedMediaViewModel().clearDeleting();
                    savedFragment.getSavedMediaViewModel().setFiles(files);
                    return unit;
                }
            default:
                {
                    ArrayList pendingFiles = ImagePreviewFragment.pendingFiles;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) loadingDialogBinding.animationView;
                    com.bumptech.glide.c_2.X(lottieAnimationView);
                    com.bumptech.glide.c_2.t((Group) loadingDialogBinding.contentGroup);
                    // This is the image-preview DeleteAnimationListener, not the one in this
                    // package; it gets the fragment, the files and the dialog, and here it is
                    // attached before the animation starts.
                    lottieAnimationView.addAnimatorListener(new app.imagepreview.DeleteAnimationListener((ImagePreviewFragment) fragment, files, bottomSheetDialog));
                    lottieAnimationView.playAnimation();
                    return unit;
                }
        }
    }

    /**
     * Builds the type 0 updater for SavedFragment.
     */
    public SavedFragmentUpdater(SavedFragment savedFragment, List list, LoadingDialogBinding loadingDialogBinding, BottomSheetDialog bottomSheetDialog) {
        this.type = 0;
        this.fragment = savedFragment;
        this.files = list;
        this.binding = loadingDialogBinding;
        this.dialog = bottomSheetDialog;
    }
}
