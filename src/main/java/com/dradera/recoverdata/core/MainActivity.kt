package com.dradera.recoverdata.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import activities.BaseActivity
import com.brarofen.global.common.ads.InterAdsHelper
import com.dradera.recoverdata.core.init.DprApp
import components.EntryPointComponent
import components.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.google.android.gms.ads.nativead.NativeAd
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AdUtils
import java.io.File
import java.io.IOException

/**
 * The launcher: hosts the navigation graph, starting at the splash. It also holds the file
 * operations the screens call on it: recover (copy into the kind's recovery folder as
 * Recovered_<name>) and delete.
 */
class MainActivity : BaseActivity(), GeneratedComponentManager<Any> {
    private val component by lazy {
        val singleton = (application as DprApp).generatedComponent() as SingletonComponent
        EntryPointComponent(singleton, singleton)
    }

    /** The home screen's native ad, kept while the activity lives. */
    @JvmField
    var nativeAd: NativeAd? = null

    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterAdsHelper.currentActivity = this
        setContentView(R.layout.activity_main)
    }

    override fun onDestroy() {
        if (InterAdsHelper.currentActivity === this) InterAdsHelper.currentActivity = null
        super.onDestroy()
    }

    /**
     * Copies each file into the recovery folder of its kind (0 photos, 1 videos, 2 audio, anything
     * else documents) as Recovered_<name>; a copy that already exists counts as done. The
     * callback gets, on the main thread, whether every file was copied.
     */
    suspend fun recoverData(type: Int, files: List<FileInfo>, callback: (Boolean) -> Unit) {
        val folder = when (type) {
            0 -> AdUtils.imagesRecoveryDir()
            1 -> AdUtils.videosRecoveryDir()
            2 -> AdUtils.audioRecoveryDir()
            else -> AdUtils.documentsRecoveryDir()
        }
        val copied = withContext(Dispatchers.IO) {
            var allCopied = true
            for (file in files) {
                val source = File(file.path)
                val target = File(folder, "Recovered_" + source.name)
                try {
                    if (!folder.exists()) folder.mkdirs()
                    if (!target.exists()) {
                        source.copyTo(target)
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
                    }
                    file.isRecovered = true
                } catch (e: IOException) {
                    e.printStackTrace()
                    allCopied = false
                }
            }
            allCopied
        }
        withContext(Dispatchers.Main) { callback(copied) }
    }

    suspend fun recoverFiles(type: Int, files: List<FileInfo>, callback: (Boolean) -> Unit) =
        recoverData(type, files, callback)

    /** Deletes the files from storage, then runs the callback on the main thread. */
    suspend fun deleteMedia(files: List<FileInfo>, callback: () -> Unit) {
        withContext(Dispatchers.IO) {
            for (file in files) {
                val target = File(file.path)
                if (target.delete()) {
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
                }
            }
        }
        withContext(Dispatchers.Main) { callback() }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
