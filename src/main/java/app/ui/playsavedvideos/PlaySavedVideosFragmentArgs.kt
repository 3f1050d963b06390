/*
 * Rebuilds the saved-videos player's navigation arguments from a Bundle and exposes read-only
 * views of them, such as isSaved, which compares sourceFrag with "savedVideoFragment". fromBundle
 * reads each key separately: showWaterMark must be present, and every other key falls back to a
 * default when absent.
 */
package app.ui.playsavedvideos

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dradera.recoverdata.core.FileInfo

data class PlaySavedVideosFragmentArgs(
    val showWaterMark: Boolean,
    val videos: Array<FileInfo>?,
    val videoPos: Int,
    val showRecoverBtn:Boolean,
    val sourceFrag:String,
) : NavArgs {

    /** The player was opened from the saved videos tab (all saved videos, delete and share). */
    val isSaved: Boolean get() = sourceFrag == "savedVideoFragment"

    /** The screen the player was opened from. */
    val source: String get() = sourceFrag

    /** The page to start on. */
    val position: Int get() = videoPos

    /** The shown video can still be recovered (a preview from the recovery list). */
    val isRecoverable: Boolean get() = showRecoverBtn

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaySavedVideosFragmentArgs {
            // The class loader is set before any read so the parcelable array can be unmarshalled
            // into FileInfo objects.
            bundle.classLoader = PlaySavedVideosFragmentArgs::class.java.classLoader
            val __showWaterMark : Boolean
            if (bundle.containsKey("showWaterMark")) {
                __showWaterMark = bundle.getBoolean("showWaterMark")
            } else {
                // showWaterMark is the only required argument, so a bundle without it cannot build
                // the args.
                throw IllegalArgumentException("Required argument \"showWaterMark\" is missing and does not have an android:defaultValue")
            }

            val __videos : Array<FileInfo>?
            if (bundle.containsKey("videos")) {
                val __videos__array = bundle.getParcelableArray("videos")
                if (__videos__array != null) {
                    // Each element is cast to FileInfo, so a parcelable of any other type throws
                    // ClassCastException.
                    __videos = Array(__videos__array.size) { index ->  __videos__array[index] as FileInfo }
                } else {
                    __videos = null
                }
            } else {
                // A missing key and a stored null array both leave videos null.
                __videos = null
            }

            val __videoPos : Int
            __videoPos = if (bundle.containsKey("videoPos")) {
                bundle.getInt("videoPos")
            } else {
                // Without videoPos the player starts on page 0, and without showRecoverBtn the
                // recover button is hidden.
                0
            }
            val __showRecoverBtn : Boolean
            __showRecoverBtn = if (bundle.containsKey("showRecoverBtn")) {
                bundle.getBoolean("showRecoverBtn")
            } else {
                false
            }

            val __sourceFrag : String
            __sourceFrag = if (bundle.containsKey("sourceFrag")) {
                // A present but null sourceFrag throws, while a missing one becomes "", which
                // makes isSaved false.
                bundle.getString("sourceFrag")?: throw IllegalArgumentException( "Argument \"sourceFrag\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            return PlaySavedVideosFragmentArgs(__showWaterMark, __videos, __videoPos,__showRecoverBtn,__sourceFrag)
        }
    }
}
