/*
 * Gives the recently-deleted grid screen two actions: opening a file in the image preview through
 * the navigation helpers, and a confirm dialog before a running scan is dropped.
 */
package app.gallery

import androidx.appcompat.app.AlertDialog
import base.BaseRecoveryFragment
import com.dradera.recoverdata.core.FileInfo
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R

/**
 * Base of the recently-deleted grid screen: opens a file in the image preview and asks before a
 * running scan is given up.
 */
abstract class BaseFragment : BaseRecoveryFragment() {

    /**
     * Opens [file] in the image preview, as a recently deleted image that can be recovered (the
     * preview's arguments, see [GalleryArgs]). Nothing happens when this screen is not the current
     * destination (a second tap while the preview opens).
     */
    fun previewFile(file: FileInfo) {
        // A null from b_2.j stops here, so no navigation is attempted.
        val navController = android.support.v4.media.session.b_2.j(this) ?: return
        // The arguments open the preview with the recover button, recent-deletes mode and
        // watermark on, the top share button off, and "homeFragment" as source.
        android.support.v4.media.session.b_2.F(
            navController,
            R.id.recentDeletedFullListFragment,
            GalleryArgs(true, true, true, false, "homeFragment", file),
        )
    }

    /**
     * Asks whether to stop the running scan and leave; [onConfirm] runs only when the user agrees.
     */
    fun showDiscardScanDialog(onConfirm: () -> Unit) {
        // Without a context (fragment detached), no dialog shows and onConfirm never runs.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.discard_scan_title)
            .setMessage(R.string.discard_scan_message)
            .setPositiveButton(R.string.discard_scan_confirm) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed first, so it is already gone if onConfirm leaves the
                // screen.
                onConfirm()
            }
            .setNegativeButton(R.string.discard_scan_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
