/*
 * Finishes a single-file recovery once its animation ends. Depending on which screen opened the
 * preview, it records the first entry of files as a recovered slide, passes the position to that
 * screen's view model and flags the adapter item. It then hides the loading views. Finally it
 * replaces the fragment's recovering bottom sheet with a non-cancelable follow-up sheet whose two
 * buttons go through CommonUtils.analytics.
 */
package app.imagepreview

import android.animation.Animator
import android.support.v4.media.session.AdsState
import android.view.View
import com.bumptech.glide.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.core.imagepreview.ui.ImagePreviewFragment
import com.dradera.recoverdata.home.ui.RecentDeletedPhotosViewModel
import com.dradera.recoverdata.recovery.photo.ImageRecoveryViewModel
import databinding.DialogUpScaleRecoveredImageBinding as LoadingDialogBinding

/**
 * position is the adapter index of the recovered item, and it is used both for the view model call
 * and for the row update; only files[0] is ever read from files.
 */
class RecoveryAnimatorListener(
    val position: Int,
    val fragment: ImagePreviewFragment,
    val files: ArrayList<Any>
) : Animator.AnimatorListener {

    /**
     * Repeat, start and cancel are left empty; all the work happens in onAnimationEnd.
     */
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The view models take a list of positions, so the single index is wrapped; for example,
        // position 3 gives [3].
        val idList = arrayListOf(position)
        if (fragment.navArgs.source == "photoRecoveryFragment") {
            ImagePreviewFragment.recoveredSlides.add(files[0])
            (fragment.photoRecoveryViewModel.value as ImageRecoveryViewModel).markRecovered(idList)
            fragment.adapterRef?.get()?.run {
                (differ.currentList[position] as FileInfo).isRecovered = true
                notifyItemChanged(position)
            }
        }
        // The loading views are hidden whatever the source is, through null-safe binding access.
        fragment.binding?.let { CommonUtils.setGone(it.loadingGroup) }
        fragment.binding?.let { CommonUtils.setGone(it.loadingText) }
        // Sources are matched as exact strings; any other value skips both branches and only hides
        // the loading views and swaps the dialogs.
        if (fragment.navArgs.source == "homeFragment") {
            ImagePreviewFragment.recoveredSlides.add(files[0])
            (fragment.homeViewModel.value as RecentDeletedPhotosViewModel).markRecovered(idList)
            fragment.adapterRef?.get()?.run {
                (differ.currentList[position] as FileInfo).isRecovered = true
                notifyItemChanged(position)
            }
        }
        // The recovering sheet is dismissed before the new sheet is built, so the two never show
        // together.
        fragment.recoveringFilesBs.dismiss()
        fragment.spareBinding = LoadingDialogBinding.inflate(
            fragment.layoutInflater,
            null,
            false
        )

        val bottomSheetDialog = BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetStyle)
        fragment.spareBinding?.root?.let { bottomSheetDialog.setContentView(it) }
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.show()
        // Stored as pendingDialog on the fragment; with both cancel options off, the sheet can
        // only be closed from code.
        fragment.pendingDialog = bottomSheetDialog
        fragment.spareBinding?.apply {
            loadingText.apply {
                // The text is shown only when AdsState.isLatestAdsAvailable is false, and only
                // then is it set to the watch_ad_to_unlock string.
                visibility = if (AdsState.isLatestAdsAvailable) View.GONE else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    setText(fragment.getString(R.string.watch_ad_to_unlock))
                }
            }

            // Each button gets an event name and a PreviewClickHandler on the same fragment; only
            // the second argument, 3 or 4, tells the two apart.
            CommonUtils.analytics(
                notNowButton,
                "img_rec_upscl_not_now_clk",
                PreviewClickHandler(fragment, 3)
            )
            CommonUtils.analytics(
                tryUpscaleView,
                "img_rec_upscl_try_upscl_clk",
                PreviewClickHandler(fragment, 4)
            )
        }
    }
}
