/*
 * Walks a directory tree depth-first with an explicit stack instead of recursion. Each file that
 * isImage accepts and whose bounds BitmapFactory can read becomes a FileInfo in photoList.
 * Progress goes out through LiveData: the list for the first 100 hits and the count for every hit.
 * When the walk finishes it clears the scanning flag and calls sortResults. It runs on the
 * caller's dispatcher, which is IO when startScanningImages calls it.
 */
package com.dradera.recoverdata.recovery.photo

import android.graphics.BitmapFactory
import android.support.v4.media.session.b_2
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.sort.SortType
import com.dradera.recoverdata.utils.getImageDimensions
import com.dradera.recoverdata.utils.getSizeInMb
import com.dradera.recoverdata.utils.isAlreadyRecovered
import com.dradera.recoverdata.utils.isImage
import utils.AdUtils
import java.io.File
import java.util.Stack
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

suspend fun PhotoRecoveryViewModel.searchDir(dir: File, sortType: SortType) {
    val stack = Stack<File>()
    stack.push(dir)

    while (stack.isNotEmpty()) {
        // listFiles gives null for unreadable directories, and those are skipped. Because the
        // stack is last-in first-out, the last subdirectory pushed is the next one walked.
        val files = stack.pop().listFiles() ?: continue
        for (file in files) {
            // busy-wait while the flag is set
            while (b_2.f){

            }
            // Checked for every entry so a cancelled scan stops within one file.
            coroutineContext.ensureActive()
            if (file.isDirectory) {
                stack.push(file)
            } else  {

                    // Dimensions are read for every non-directory entry, before the isImage check.
                    // The first value is taken as height and the second as width.
                    val imgDimens = getImageDimensions(file)
                    var imgDimensShowFlag=true
                    val imgHeight = imgDimens?.first
                    val imgWidth = imgDimens?.second
                    // Both sides must reach 16000 to flag the image: 16000x16000 gives false,
                    // while 16000x15999 keeps it allowed.
                    if (imgHeight != null && imgWidth != null && imgHeight>=16000 && imgWidth>=16000) {
                        imgDimensShowFlag = false
                    }
                    if(isImage(file)){
                        val options = BitmapFactory.Options()
                        // Only the header is decoded, so no pixel memory is allocated. outWidth
                        // and outHeight stay -1 when the format cannot be read, and such files are
                        // skipped.
                        options.inJustDecodeBounds = true
                        val isValid = File(file.absolutePath).exists()
                        if (isValid) {
                            try {
                                BitmapFactory.decodeFile(file.path, options)
                                if  (options.outWidth != -1 && options.outHeight != -1){
                                    // lastModified already returns 0 when the time is unavailable,
                                    // and the catch also falls back to 0.
                                    val dateModified = try {
                                        File(file.path).lastModified()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        0L
                                    }
                                    // Files of 1000 bytes or less are dropped even when their
                                    // header decodes.
                                    if (file.length() > 1000L) {
                                        photoList.add(
                                            FileInfo(
                                                file.name,
                                                file.path,
                                                file.length(),
                                                file.getSizeInMb(),
                                                dateModified,
                                                selected = false,
                                                isRecovered = AdUtils.recoveryDir().absolutePath.isAlreadyRecovered("Recovered_${file.name}"),
                                                isImageHasAllowedResolution = imgDimensShowFlag
                                            )
                                        )
                                        count ++
                                        if (count <= 100) {
                                            // A copy is posted so observers never see the list
                                            // change under them. From hit 101 on, only the count
                                            // is posted.
                                            resultLiveData.postValue(ArrayList(photoList))
                                        }
                                        countLiveData.postValue(count)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } catch (e: OutOfMemoryError) {
                                e.printStackTrace()
                            }

                        }
                    }

            }
        }
    }
    scanning.postValue(false)
    sortResults(sortType)
}
