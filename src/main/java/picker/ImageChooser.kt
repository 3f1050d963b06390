/*
 * Each chooseImage call builds a fresh image-only request and launches it. The result arrives
 * through whatever callback registered the launcher, not through this class.
 */
package picker

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/** Opens the system photo picker for one image through [launcher]. */
class ImageChooser(private val launcher: ActivityResultLauncher<PickVisualMediaRequest>) {
    fun chooseImage() {
        launcher.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
    }
}
