/*
 * Single activity of the recovery app. It builds the Hilt entry-point component from the
 * application's singleton component, hosts the navigation layout and registers itself with the
 * interstitial helper while it lives. Screens also call its file helpers directly. recoverData
 * copies on the IO dispatcher and reports one overall result on the main thread. The delete
 * helpers remove files and notify the media scanner. sharePhotos and the two dialogs drive the
 * share chooser, sorting and delete confirmation. currentSavedList holds the shown saved tab,
 * which the sort dialog passes on.
 */
package com.dradera.recoverdata.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import activities.BaseActivity
import com.brarofen.global.common.ads.InterAdsHelper
import com.dradera.recoverdata.core.init.DprApp
import components.EntryPointComponent
import components.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.google.android.gms.ads.nativead.NativeAd
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel
import com.dradera.recoverdata.saved.sort.SortType
import dialog.ConfirmDialog
import prefs.PrefManager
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
class MainActivity : BaseActivity(), GeneratedComponentManager<Any>,
    com.dradera.recoverdata.recovery.photo.ImageRecoverActivity {
    /**
     * Built on first access and then reused, so every generatedComponent call returns the same
     * instance.
     */
    private val component by lazy {
        val singleton = (application as DprApp).generatedComponent() as SingletonComponent
        EntryPointComponent(singleton, singleton)
    }

    /** The home screen's native ad, kept while the activity lives. */
    @JvmField
    var nativeAd: NativeAd? = null

    override fun generatedComponent(): Any = component

    /**
     * Opens the upscale screen for the photos just recovered (their list stays in the photo
     * recovery view model of this activity), inside the main screen's navigation host.
     */
    override fun tryEvlaLor() {
        // Does nothing when the main fragment or its host is absent, or when the host is not a
        // NavHostFragment.
        val host = com.dradera.recoverdata.core.main.MainFragment.instance?.navHostHelper?.value
            as? androidx.navigation.fragment.NavHostFragment ?: return
        host.navController.navigate(R.id.multiEvlaLorFragment)
    }

    /** The app shows in the language picked on the language screen (it recreates the activity). */
    override fun attachBaseContext(newBase: android.content.Context) {
        super.attachBaseContext(app.language.LocaleHelper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterAdsHelper.currentActivity = this
        // The stored premium flag holds before the splash runs; Play's answer then confirms or clears it.
        app.billing.BillingManager(applicationContext, this)
        setContentView(R.layout.activity_main)
        // Play's in-app update: ActionDispatcher 14 starts the update flow when one is offered.
        val updateManager = H4.e_2()
        app.navigation.ActionDispatcher(updateManager, this).invoke(updateManager.a())
        // Messaging: the notification permission, the "all" topic and the FCM token.
        com.bririlin.fcmlib.CoroutineBridge.runBlockingOnActivity(this)
    }

    override fun onDestroy() {
        // Cleared only when it still points here, so an activity registered later is kept.
        if (InterAdsHelper.currentActivity === this) InterAdsHelper.currentActivity = null
        super.onDestroy()
    }

    /**
     * Copies each file into the recovery folder of its kind (0 photos, 1 videos, 2 audio, anything
     * else documents) as Recovered_<name>; a copy that already exists counts as done. The
     * callback gets, on the main thread, whether every file was copied.
     */
    suspend fun recoverMedia(type: Int, files: List<FileInfo>, callback: (Boolean) -> Unit) =
        recoverData(type, files, callback)

    suspend fun recoverData(type: Int, files: List<FileInfo>, callback: (Boolean) -> Unit) {
        // Example: type 1 picks the videos folder, and 5 or -1 picks documents.
        val folder = when (type) {
            0 -> AdUtils.imagesRecoveryDir()
            1 -> AdUtils.videosRecoveryDir()
            2 -> AdUtils.audioRecoveryDir()
            else -> AdUtils.documentsRecoveryDir()
        }
        // One flag covers the whole batch. If 1 of 3 copies throws, the other two still run and
        // the callback gets false.
        val copied = withContext(Dispatchers.IO) {
            var allCopied = true
            for (file in files) {
                val source = File(file.path)
                // clip.mp4 becomes Recovered_clip.mp4. Two sources with the same name in different
                // folders map to the same target.
                val target = File(folder, "Recovered_" + source.name)
                try {
                    // Checked for each file, inside the try, so an error here counts only against
                    // that file.
                    if (!folder.exists()) folder.mkdirs()
                    // An existing target is left as it is and still counts as recovered.
                    // Recovering twice neither overwrites nor fails.
                    if (!target.exists()) {
                        source.copyTo(target)
                        // The scanner is told only about new copies, so gallery apps list them.
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
                    }
                    // Set only when no exception was thrown, so a failed file keeps its old flag.
                    file.isRecovered = true
                } catch (e: IOException) {
                    e.printStackTrace()
                    allCopied = false
                }
            }
            allCopied
        }
        // The callback runs on the main thread so it can touch views. An empty list reports true.
        withContext(Dispatchers.Main) { callback(copied) }
    }

    suspend fun recoverFiles(type: Int, files: List<FileInfo>, callback: (Boolean) -> Unit) =
        recoverData(type, files, callback)

    /** Deletes the files from storage, then runs the callback on the main thread. */
    suspend fun deleteMedia(files: List<FileInfo>, callback: () -> Unit) {
        withContext(Dispatchers.IO) {
            for (file in files) {
                val target = File(file.path)
                // The scanner is told only about files actually removed. A file that cannot be
                // deleted is not reported, and the callback still runs.
                if (target.delete()) {
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
                }
            }
        }
        withContext(Dispatchers.Main) { callback() }
    }

    /**
     * Shares the saved files (paths, Files or FileInfos) through the app's FileProvider, one file
     * with ACTION_SEND, several with ACTION_SEND_MULTIPLE; then runs the callback.
     */
    fun sharePhotos(files: List<Any>, onShared: () -> Unit) {
        val uris = ArrayList<Uri>()
        for (item in files) {
            val file = File(pathOf(item))
            // Missing files are skipped, not reported.
            if (!file.exists()) continue
            try {
                // The authority is the package name, so the manifest's FileProvider must declare
                // that authority. A file outside its configured paths throws and is left out.
                uris.add(FileProvider.getUriForFile(this, packageName, file))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // With nothing to share, no chooser opens and onShared is not called.
        if (uris.isEmpty()) return
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        // The wildcard type allows mixed photos, videos and documents in one share.
        intent.type = "*/*"
        // Lets the receiving app read the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.share_files_saved)))
        // Runs right after the chooser opens, not after the user picks a target.
        onShared()
    }

    /**
     * Lets the user pick the order of the saved files. The choice is stored as
     * KEY_CURRENT_SORT_TYPE (what the saved tabs sort by) and the current tab is asked to re-sort;
     * then onSorted gets it. Closing the list without a choice runs onCancelled.
     */
    fun createOptionSortFiles(onSorted: (SortType) -> Unit, onCancelled: () -> Unit) {
        val pref = PrefManager(this)
        // A stored name that is not a SortType, or none at all, falls back to DEFAULT.
        val current = try {
            SortType.valueOf(pref.getString(KEY_CURRENT_SORT_TYPE, SortType.DEFAULT.name) ?: SortType.DEFAULT.name)
        } catch (e: IllegalArgumentException) {
            SortType.DEFAULT
        }
        // Labels follow enum order, so a row's index is its ordinal, and the stored choice is
        // pre-checked.
        val labels = SortType.values().map { getString(sortLabel(it)) }.toTypedArray()
        // Tracks whether a row was picked, so a plain dismissal counts as a cancel.
        var chosen = false
        AlertDialog.Builder(this)
            .setTitle(R.string.sort_by)
            .setSingleChoiceItems(labels, current.ordinal) { dialog, which ->
                chosen = true
                val type = SortType.values()[which]
                pref.putString(KEY_CURRENT_SORT_TYPE, type.name)
                // Scoped to this activity, so the saved tabs share this view model instance.
                val savedMedia = ViewModelProvider(this)[SavedMediaViewModel::class.java]
                savedMedia.setListRef(currentSavedList)
                // chosen is already true when the dismiss listener runs, so onCancelled is
                // skipped.
                dialog.dismiss()
                onSorted(type)
            }
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { if (!chosen) onCancelled() }
            .show()
    }

    /** Asks to confirm a permanent delete; onConfirm runs when the user agrees. */
    fun createOptionDeleteFiles(title: String, subtitle: String, onConfirm: () -> Unit) {
        // Declared first so the button lambdas can dismiss the dialog they belong to.
        var dialog: ConfirmDialog? = null
        dialog = ConfirmDialog(
            this, title, subtitle, getString(R.string.delete), getString(R.string.cancel), R.color.red,
            {
                // Dismissed before onConfirm, so the dialog is gone when the delete work starts.
                dialog?.dismiss()
                onConfirm()
                Unit
            },
            {
                dialog?.dismiss()
                Unit
            },
            384
        )
        dialog.show()
    }

    /**
     * Deletes the selected saved files (paths, Files or FileInfos) from storage; call it off the
     * main thread. On the main thread the saved tabs are then told which items went (they drop
     * them from their lists) and the callback gets the number deleted and the number that could
     * not be.
     */
    fun deleteSelectedImages(selected: List<Any>, callback: (Int, Int) -> Unit) {
        val deleted = ArrayList<Any>()
        var failed = 0
        for (item in selected) {
            val target = File(pathOf(item))
            // A file already gone counts as deleted, so a file removed elsewhere still leaves the
            // lists.
            if (target.delete() || !target.exists()) {
                deleted.add(item)
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)))
            } else {
                failed++
            }
        }
        // Example: with 5 selected and 1 that cannot be removed, the callback gets (4, 1). The
        // list items are the objects as they were passed in.
        runOnUiThread {
            val savedMedia = ViewModelProvider(this)[SavedMediaViewModel::class.java]
            savedMedia.setFiles(deleted)
            savedMedia.setSearchResults(emptyList())
            savedMedia.stop()
            callback(deleted.size, failed)
        }
    }

    /** The tab of the saved-files screen being shown (the simple name of its fragment). */
    @JvmField
    var currentSavedList = ""

    /**
     * Any other item uses toString, so plain path strings work as they are.
     */
    private fun pathOf(item: Any): String = when (item) {
        is FileInfo -> item.path
        is File -> item.path
        else -> item.toString()
    }

    /**
     * The when covers every SortType, so a new value fails to compile until it gets a label here.
     */
    private fun sortLabel(type: SortType): Int = when (type) {
        SortType.DEFAULT -> R.string.sort_default
        SortType.NAME_AZ -> R.string.sort_name_az
        SortType.NAME_ZA -> R.string.sort_name_za
        SortType.DATE_OLDEST -> R.string.sort_date_oldest
        SortType.DATE_NEWEST -> R.string.sort_date_newest
        SortType.SIZE_LARGEST -> R.string.sort_size_largest
        SortType.SIZE_SMALLEST -> R.string.sort_size_smallest
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The saved files' sort order (a SortType name), as SavedFragmentCallback stores it. */
        const val KEY_CURRENT_SORT_TYPE = "KEY_CURRENT_SORT_TYPE"
    }
}
