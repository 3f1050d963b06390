/*
 * A bottom sheet that shows the picked image and starts an upscale upload through
 * UploadImageDialogViewModel. It redraws itself from the view model's uiState: rotating status
 * text while loading, an error panel on failure, and a jump to the result screen on success. Each
 * way out (close, cancel, run in background, picked document) tells the parent through the
 * "uploadImageResult" fragment result. The fragment also wires Hilt by hand, with a lazily built
 * FragmentComponentManager and a wrapped context, and its entry point supplies the context used
 * for the notification channel and WorkManager. Button logic is handed to
 * UploadImageClickListener, selected by an int code, which reaches back through the public
 * accessors.
 */
package com.dradera.evlalor.ui.upload

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.work.WorkManager

import com.bumptech.glide.c_2
import com.davemorrissey.labs.subscaleview.ImageSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentUploadImageBinding

import com.brarofen.global.common.SequentialStringEmitter

import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

import dialog.ConfirmDialog
import dialog.UploadProgressDialog

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.service2.NotificationChannelHelper

import prefs.AppPrefs

import upload.UploadImageEntryPoint

import evlalor.upload.UploadImageFragmentArgs
import evlalor.upload.UploadImageClickListener

import binding.FragmentMainBinding

import sheet.SheetDialog

class UploadImageFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    private val viewModel: UploadImageDialogViewModel by viewModels()
    private val navArgs by navArgs<UploadImageFragmentArgs>()
    private var _binding: FragmentUploadImageBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView clears _binding, so it must only
     * be used while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Starts as this fragment's creation time. startUpload replaces it with a fresh timestamp, and
     * the success branch sends it as "dbId" to the result screen.
     */
    @JvmField
    var uploadId: String = System.currentTimeMillis().toString()

    /**
     * The premium sheet of the apply button for users without premium: buy premium or watch a
     * rewarded ad, then the upload starts (UploadImageClickListener 5, UploadImageCallback).
     */
    @JvmField
    var premiumDialog: SheetDialog? = null

    /** The premium sheet's views (buy, price, watch ad), once the sheet is built. */
    @JvmField
    var premiumDialogBinding: FragmentMainBinding? = null

    /**
     * Lazy because requireContext() and getString need an attached fragment. Its two actions are
     * StopWorkAndDismissAction, which holds this fragment, and a lambda that only dismisses this
     * sheet.
     */
    private val confirmDialog: ConfirmDialog by lazy {
        ConfirmDialog(
            requireContext(),
            getString(R.string.discard_applying_filter),
            getString(R.string.are_you_sure_you_want_to_discard_filter),
            getString(R.string.discard),
            getString(R.string.run_in_background),
            R.color.red,
            StopWorkAndDismissAction(this),
            { dismiss() },
            384,
        )
    }

    /** The view model and the discard dialog, for the Java actions (StopWorkAndDismissAction). */
    fun uploadViewModel(): UploadImageDialogViewModel = viewModel

    /**
     * Returns the lazy instance, so the first call builds it and needs the fragment attached.
     */
    fun discardDialog(): ConfirmDialog = confirmDialog

    /** The sheet's nav arguments (picked image uri), for the Java click handlers. */
    fun getArgs(): UploadImageFragmentArgs = navArgs

    /**
     * Back from the app's system settings (the notification-permission sheet's "go to settings"):
     * the sheet closes when notifications are now allowed, else the user is told why background
     * upscaling can't notify (UploadPermissionCallback 1).
     */
    @JvmField
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            evlalor.upload.UploadPermissionCallback(this, 1).onActivityResult(result)
        }

    /**
     * Lazy, so onDestroyView's dismiss builds it there if nothing used it earlier.
     */
    val progressDialog: UploadProgressDialog by lazy {
        UploadProgressDialog(requireContext())
    }


    override fun onStart() {
        super.onStart()
        // With cancel and outside-touch turned off, the sheet only closes through its own buttons
        // or code.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }


    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The wrapper has to exist before anything asks for the Hilt component or the context.
        injectIfNeeded()
        initlizeNotification()
    }

    private fun initlizeNotification() {
        // Both onAttach overloads share this flag, so the channel is made at most once per
        // fragment instance even when both run.
        if (!notificationChannelCreated) {
            notificationChannelCreated = true
            val entryPoint = EntryPoints.get(
                generatedComponent(),
                UploadImageEntryPoint::class.java
            )
            val manager =
                entryPoint.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26, so older devices skip the helper and
            // the manager call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.initialize()
                val channel = NotificationChannelHelper.createChannel()
                NotificationChannelHelper.register(channel)
                manager.createNotificationChannel(channel)
            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val originalInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated here get the Hilt fragment context wrapper, so they resolve dependencies
        // from this fragment's component.
        return originalInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                originalInflater,
                this
            )
        )
    }


    override fun getContext(): android.content.Context? {
        // Returns null only while the fragment is detached and the getContext fix flag is false;
        // otherwise it makes sure the wrapper exists and returns it instead of the raw context.
        return if (super.getContext() == null && !injected) {
            null
        } else {
            injectIfNeeded()
            contextWrapper
        }
    }

    /**
     * viewModels() uses this factory, so the view model is built through helper.AdHelper's wrapper
     * around the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = helper.AdHelper.wrapViewModelFactory(this, super.defaultViewModelProviderFactory)


    /**
     * Volatile so the unlocked first null check in componentManager() sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    // Whether Hilt's fragment getContext() fix is disabled
    private var injected = false

    /**
     * Creates the Hilt context wrapper once.
     */
    private fun injectIfNeeded() {
        // Runs only on the first call; later calls keep the first wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this
            )
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    private fun componentManager(): FragmentComponentManager {
        // Double-checked locking: the fast path skips the lock once the manager is set, and the
        // second check under componentLock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager as FragmentComponentManager
    }

    protected fun createComponentManager(): FragmentComponentManager {
        return FragmentComponentManager(this)
    }

    private var contextWrapper: ContextWrapper? = null
    private val componentLock = Any()
    private var notificationChannelCreated = false

    /**
     * The precondition fails when this instance was earlier wrapped around a different activity,
     * which would happen with a retained fragment reattached elsewhere.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectIfNeeded()
        if (!notificationChannelCreated) {
            notificationChannelCreated = true
            val entryPoint = EntryPoints.get(
                generatedComponent(),
                UploadImageEntryPoint::class.java
            )
            val manager =
                entryPoint.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.initialize()
                val channel = NotificationChannelHelper.createChannel()
                NotificationChannelHelper.register(channel)
                manager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * A null uri means the user picked nothing, and then the sheet stays open and posts no result.
     * A picked document closes the sheet and asks the parent to preview, with a fresh timestamp as
     * dbId.
     */
    private val mediaLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        val dbId = System.currentTimeMillis().toString()
        uri?.let {
            dismiss()
            parentFragmentManager.setFragmentResult(
                "uploadImageResult",
                bundleOf(
                    "uploadImageResult" to "preview_image",
                    "dbId" to dbId,
                    "isFromImageRecovery" to false,
                )
            )
        }

    }


    /**
     * Built on first use and shared by every loading state. Its four status lines go to
     * emitChannel, which the loading branch shows in loadingTs.
     */
    private val emitter by lazy {
        SequentialStringEmitter(
            listOf(
                "Uploading image...",
                "Optimizing image...",
                "Processing upscale...",
                "Finalizing enhancement\u2026"
            ),
            2500L,
            3500L,
            25000L
        )
    }

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the fragment reaches STARTED. Code 0 here and 1 in settingsLauncher tell
     * UploadPermissionCallback which result it holds.
     */
    @JvmField
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> evlalor.upload.UploadPermissionCallback(this, 0).onActivityResult(granted) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUploadImageBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        AppPrefs.ContEdit = "img_upscale"
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and collectLatest drops
            // handling of an older state when a newer one arrives.
            viewLifecycleOwner.whenStarted {
                viewModel.uiState.collectLatest { state ->

                    state.userMsg?.let {
                        // Any state with a message shows the error panel first; the branches below
                        // may then change views again.
                        showError(getString(it))
                    }

                    if (state.isLoading) {
                        binding.apply {
                            c_2.t(failedUploadUi)
                            c_2.X(loadingTs)
                            c_2.X(animLoading)
                            c_2.X(overlay)
                            c_2.v(btnApplyFilter)
                            c_2.X(whileUploadingUi)
                        }
                        emitter.startEmitting()
                        // setFactory adds the switcher's child views, so clearing them first stops
                        // a repeated loading state from adding more children than the switcher
                        // accepts.
                        binding.loadingTs.removeAllViews()
                        binding.loadingTs.setFactory { TextView(requireContext()) }
                        // This collector runs in the fragment's lifecycleScope, not the view's,
                        // and a new one starts for each loading state.
                        lifecycleScope.launch {
                            emitter.emitChannel
                                .collectLatest { message ->
                                    binding.loadingTs.setText(message)
                                }
                        }
                    } else if (state.isWorkManagerSucceeded) {
                        // Stops the status rotation and clears the job so the next loading state
                        // starts a new one.
                        emitter.emitJob?.cancel()
                        emitter.emitJob = null
                        binding.apply {
                            c_2.t(animLoading)
                            c_2.t(loadingTs)
                            c_2.t(overlay)

                        }
                        state.userMsg?.let {
                            showError(getString(it))
                        } ?: kotlin.run {
                            // Reached only when the success state carries no message.
                            dismiss()
                            val actionView: NavController? = b_2.j(this@UploadImageFragment)?.a
                            if (actionView != null) {
                                val dbId = uploadId
                                val isFromImageRecovery = navArgs.isFromImageRecovery
                                val check: NavDestination? = actionView.currentDestination
                                val checkInt: Int = R.id.uploadImageFragment
                                // Navigates only while the controller still sits on
                                // uploadImageFragment. The action is defined from that
                                // destination, so a repeated success state after leaving it does
                                // not navigate again.
                                if (check != null && checkInt == check.id) {
                                    val navigateView: Bundle = Bundle()
                                    navigateView.putString("dbId", dbId)
                                    navigateView.putBoolean(
                                        "isFromImageRecovery",
                                        isFromImageRecovery
                                    )
                                    val navigate: Int = R.id.action_uploadImageFragment_to_evlaLorResultFragment
                                    actionView.navigate(navigate, navigateView, null as NavOptions?)
                                }
                            }
                        }
                    }
                }
            }
        }
        return binding.root
    }


    /**
     * Shows the failed-upload panel with the message in red, using the same calls on the views as
     * the loading branch.
     */
    private fun showError(message: String) {
        binding.apply {
            c_2.X(failedUploadUi)
            c_2.v(btnApplyFilter)
            c_2.t(whileUploadingUi)
            c_2.t(animLoading)
            c_2.t(loadingTs)
            errorText.text = message
            errorText.setTextColor(Color.RED)
            c_2.t(binding.overlay)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog.dismiss()
        // Dropping the binding after the view is gone makes any later binding use fail at once.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageToUpload.setImage(ImageSource.uri(navArgs.imageUri.toUri()))
        // shouldUpload lets the caller start the upload right away instead of waiting for the
        // apply button.
        if (navArgs.shouldUpload) startUpload()

        // Close button
        binding.closeDialog.setOnClickListener {
            // The parent gets "cancelled" before listener code 4 runs.
            setFragmentResult(
                "uploadImageResult",
                bundleOf("uploadImageResult" to "cancelled")
            )
            UploadImageClickListener(this, 4).onClick(it)
        }

        // Apply filter
        binding.btnApplyFilter.setOnClickListener(UploadImageClickListener(this, 5))

        // Cancel upload from failed UI
        binding.cancelUpload.setOnClickListener {
            cancelUpload()
        }

        // Re-upload
        binding.reUploadImage.setOnClickListener {
            // uploadId is a non-null String, so this always proceeds.
            val id = uploadId ?: return@setOnClickListener
            lifecycleScope.launch {
                // beginReupload receives the previous id; startUpload then sets a new timestamp id
                // for the new attempt.
                viewModel.beginReupload(id)
                startUpload()
            }
        }

        // Run in background
        binding.runInBg.setOnClickListener {
            // The parent gets "navigate_imageupscaling" before listener code 6 runs.
            setFragmentResult(
                "uploadImageResult",
                bundleOf("uploadImageResult" to "navigate_imageupscaling")
            )
            UploadImageClickListener(this, 6).onClick(it)
        }

    }

    private fun cancelUpload() {
        val entryPoint = EntryPoints.get(generatedComponent(), UploadImageEntryPoint::class.java)
        // Cancels by the name set in onCreateView ("img_upscale"), which matches only if the
        // upload was enqueued under that unique name.
        WorkManager.getInstance(entryPoint.getContext()).cancelUniqueWork(AppPrefs.ContEdit)
        // dismissAllowingStateLoss still closes the sheet when its state has already been saved,
        // where dismiss() would throw.
        dismissAllowingStateLoss()
        viewModel.resetNavigationFlag()
        setFragmentResult(
            "uploadImageResult",
            bundleOf("uploadImageResult" to "cancelled")
        )
    }

    fun startUpload() {
        // The id is both stored in uploadId and passed to the view model, so the navigation on
        // success carries the same id as the upload. background = false marks this as a foreground
        // upload.
        val id = System.currentTimeMillis().toString().also { uploadId = it }
        viewModel.startUpload(
            imageUri = navArgs.imageUri,
            path = navArgs.imagePath,
            id = id,
            background = false
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        // Posts the same "cancelled" result as the close and cancel buttons, so the parent sees
        // one value for each way the sheet is cancelled.
        setFragmentResult("uploadImageResult", bundleOf("uploadImageResult" to "cancelled"))
    }
}
