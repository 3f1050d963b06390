/*
 * Shows a list of chats from a view model, but only once the app has both notification access and
 * storage permission. onAttach records notification access. onCreateView then picks the
 * no-permission layout or the list, wires the recovery switch and click handlers, and asks the
 * view model to load chats. onViewCreated attaches the adapter and collects uiState while the view
 * is at least STARTED, redrawing the list, selection header and title on each emission. All view
 * references are dropped in onDestroyView, so every binding!! access must run between onCreateView
 * and onDestroyView.
 */
package com.dradera.msgrecovery.chatlist.ui

import adapters.ChatListAdapter
import bindings.ProgressBinding
import recovery.saved.ui.BackPressedHandler
import databinding.DialogNotificationAccessDisclaimerBinding
import app.compat.FragmentLanguageBinding as FragmentChatListBinding
import sheet.SheetDialog as BottomSheetDialog
import app.ui.listeners.ClickDispatcher
import prefs.PrefManager
import chatlist.ui.support.ChatListFragmentAction
import chatlist.ui.support.ChatListItemClickAction
import chatlist.ui.support.CheckChangeDispatcher
import chatlist.ui.support.EnableMonitorCallback
import chatlist.ui.support.InjectableFragmentBase
import chatlist.ui.support.ResultCallback
import com.brarofen.global.common.PermissionUtils
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.msgrecovery.core.MediaObserverService
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.W_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChatListFragment : InjectableFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView; the uiState collector stays inside
     * that window because it runs on the view lifecycle.
     */
    @JvmField
    var binding: FragmentChatListBinding? = null
    /**
     * Assigned only in onAttach and only when preferences is non-null; any read before that, or
     * after injection left preferences null, throws UninitializedPropertyAccessException, starting
     * with pref.putBoolean in onCreateView.
     */
    lateinit var pref: PrefManager

    /** Set by the Hilt base on attach; [pref] is taken from it. */
    @JvmField
    var preferences: PrefManager? = null

    /**
     * Scoped to this fragment by viewModels(), so the same instance and its uiState survive view
     * recreation while the fragment stays alive.
     */
    val viewModel: ChatListViewModel by viewModels()
    /**
     * onCreateView casts the value of this lazy to SharedPreferences to read isRecoveryOnNew, so
     * ChatListFragment action code 0 must yield a SharedPreferences or that cast throws.
     */
    @JvmField
    val preferencesLazy = lazy(ChatListFragmentAction(this, 0))
    @JvmField
    val bootstrapLazy = lazy(ChatListFragmentAction(this, 8))

    var adapter: ChatListAdapter? = null
    @JvmField
    var disclaimerDialog: BottomSheetDialog? = null
    @JvmField
    var permissionBinding: ProgressBinding? = null

    /**
     * A snapshot taken in onAttach; nothing here refreshes it on resume, so onCreateView picks the
     * layout from the notification-access state at attach time.
     */
    @JvmField
    var permissionGranted : Boolean = false

    /**
     * registerForActivityResult must be called before the fragment reaches CREATED, which is why
     * the launchers are field initialisers; each ResultCallback receives this fragment plus a code
     * (0, 1 or 2) that selects its handling.
     */
    @JvmField
    val storagePermissionLauncher = registerForActivityResult(

        W_2(4),
        ResultCallback(
            this,
            0
        )
    )
    @JvmField
    val notificationPermissionLauncher = registerForActivityResult(

        W_2(4),
  
        ResultCallback(
            this,
            1
        )
    )

    @JvmField
    val settingsLauncher = registerForActivityResult(

        W_2(2),

        ResultCallback(
            this,
            2
        )
    )

    /**
     * The all-files-access settings screen (API 30 and up, an activity result): on return the
     * storage UI is refreshed (ResultCallback 1). The runtime storage permissions (below API 30)
     * go through [settingsLauncher] (RequestMultiplePermissions, ResultCallback 2).
     */
    @JvmField
    val manageStorageLauncher = notificationPermissionLauncher

    /** The launcher whose result is read as the notification-access result (ResultCallback 0). */
    @JvmField
    val notificationAccessLauncher = storagePermissionLauncher

    /**
     * Created in onCreateView with code 4, added to the activity's dispatcher in onResume and
     * removed in onPause, so it only intercepts back presses while this fragment is resumed.
     */
    var backPressedCallback: BackPressedHandler? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        preferences?.let { pref = it }
        // Read here, before any view exists, so that onCreateView can branch on it without calling
        // into PermissionUtils again.
        permissionGranted = PermissionUtils.hasNotificationAccess(this@ChatListFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument, and
        // never attaches to container; the returned root is handed back to the framework.
        binding = FragmentChatListBinding.inflate(layoutInflater, container, false)
        backPressedCallback = BackPressedHandler(
            this,
            4
        )

        // Both conditions must hold for the list branch; for example, with notification access
        // granted but storage missing, the else branch runs, the flag shouldShowRecoveryWarning is
        // set to false and MediaObserverService is stopped.
        if (permissionGranted && hasStoragePermission(requireActivity())) {
            c_2.t(binding!!.noPermissionUi)
            c_2.X(binding!!.usersList)
        } else {
            c_2.X(binding!!.noPermissionUi)
            c_2.t(binding!!.usersList)
            c_2.t(binding!!.swIsRecoveryOn)
            c_2.t(binding!!.ivOpenDisclaimer)
            collapseHeaderViews()
            // Writing false here means the later check, which defaults to true, cannot pass on any
            // view creation after this branch has run until something sets the flag back.
            pref.putBoolean("shouldShowRecoveryWarning", false)
            val ctx = activity
            if (ctx != null) {
                d_2.s(
                    this,
                    "calledMediaObserver 3"
                )
                // Stops the media observer whenever a permission is missing; Context.stopService
                // on a service that is not running just returns false.
                ctx.stopService(Intent(ctx, MediaObserverService::class.java))
            }

            c_2.G(
                binding!!.btnOpenDisclaimer,
                "wa_recovery_turn_on_clk",
                ChatListFragmentAction(this, 12)
            )
        }

        c_2.a(binding!!.btnOpenDisclaimer)
        // The switch is synced with the stored isRecoveryOnNew flag only when it is VISIBLE at
        // this point.
        if (binding!!.swIsRecoveryOn.visibility == View.VISIBLE) {

            val isRecoveryOn = (preferencesLazy.value as SharedPreferences).getBoolean(
                "isRecoveryOnNew",
                false
            )

            // The warning views are passed to c_2.p only when recovery is off and
            // shouldShowRecoveryWarning is true or was never written, e.g. on a first run where
            // neither key exists.
            if (!isRecoveryOn && (pref.sharedPreferences as SharedPreferences)
                    .getBoolean("shouldShowRecoveryWarning", true)
            ) {
                c_2.p(binding!!.tvNoPermissoinGiven)
                c_2.p(binding!!.ivCloseWarning)
            }
            // Set before the listener is attached further down, so this programmatic change does
            // not reach CheckChangeDispatcher.
            binding!!.swIsRecoveryOn.isChecked = isRecoveryOn
        }
        // Each ChatListItemClickAction carries this fragment plus a code (1 or 0) that decides how
        // the adapter's item clicks are handled.
        adapter = ChatListAdapter(
            ChatListItemClickAction(
                this,
                1
            ),
            ChatListItemClickAction(
                this,
                0
            )
        )

        // Runs on every view creation, so returning to this fragment from the back stack reloads
        // the chats.
        viewModel.loadChats()

        c_2.G(
            binding!!.ivCloseWarning,
            "wa_recovery_close_warning_clk",
            ChatListFragmentAction(this, 1)
        )
        c_2.G(
            binding!!.ivOpenDisclaimer,
            "wa_recovery_open_disclaimer_clk",
            ChatListFragmentAction(this, 2)
        )

        binding!!.swIsRecoveryOn.setOnCheckedChangeListener(
            CheckChangeDispatcher(
                this,
                0
            )
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Everything that points into the view hierarchy is cleared so the fragment does not hold
        // views after they are destroyed; onPause has already removed backPressedCallback from the
        // dispatcher.
        backPressedCallback = null
        adapter = null
        disclaimerDialog = null
        permissionBinding = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()
        // The non-null cast relies on onCreateView having set backPressedCallback, which always
        // happens before onResume for a fragment with a view.
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback as OnBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adapter is created in onCreateView, so this check only fails if view creation did not
        // reach that step.
        if (adapter != null) {
            binding!!.usersList.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = this@ChatListFragment.adapter
            }
        }

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, while collectLatest abandons the handling of an older state as soon as a
        // newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .collectLatest { uiState ->

                        if (uiState.isLoading) return@collectLatest

                        // Loading states are skipped entirely. For an empty list, noMsgsUi is
                        // passed to c_2.X only when the no-permission layout is not VISIBLE, so
                        // the permission prompt takes precedence over the empty-list message.
                        if (uiState.chats.isEmpty()) {
                            d_2.s(
                                this,
                                "calledOnDelete empty"
                            )

                            c_2.t(binding!!.usersList)
                            if (!binding!!.noPermissionUi.visibility.equals(View.VISIBLE)) c_2.X(binding!!.noMsgsUi)
                            return@collectLatest
                        }
                        // While the no-permission layout is VISIBLE, non-empty results are ignored
                        // and the list is not populated.
                        if (binding!!.noPermissionUi.visibility == View.VISIBLE) return@collectLatest
                        with(
                            binding!!
                        ) {

                            c_2.t(noPermissionUi)
                            c_2.X(usersList)
                            c_2.t(noMsgsUi)

                            adapter?.submitList(uiState.chats)

                            // The selection header and the switch plus disclaimer icon are
                            // mutually exclusive: with isSelectionMode true, selectionUi is
                            // VISIBLE and both of the others are GONE, and the reverse when it is
                            // false.
                            selectionUi.visibility =
                                if (uiState.isSelectionMode) View.VISIBLE
                                else View.GONE

                            swIsRecoveryOn.visibility =
                                if (!uiState.isSelectionMode) View.VISIBLE
                                else View.GONE

                            ivOpenDisclaimer.visibility =
                                if (!uiState.isSelectionMode) View.VISIBLE
                                else View.GONE

                            c_2.X(btnClose)
                            adapter?.let {
                                it.isSelectionMode = uiState.isSelectionMode
                                // Rebinds every row so the new isSelectionMode flag reaches rows
                                // whose data did not change in submitList.
                                it.notifyDataSetChanged()
                            }

                            if (uiState.isSelectionMode) {
                                // For example, 3 selected chats out of 10 pass "3" as the format
                                // argument of R.string.selected.
                                val selectedRecoveries = uiState.chats
                                    .count { it.isSelected }
                                tvTitle.text =
                                    getString(
                                        R.string.selected,
                                        selectedRecoveries.toString()
                                    )

                                // isAllSelected drives both the button's selected state and its
                                // label, so the button toggles between select-all and
                                // deselect-all.
                                if (uiState.isAllSelected) {
                                    selectAllChats.isSelected = true
                                    selectAllChats.text = getString(R.string.deselect_all)
                                } else {
                                    selectAllChats.isSelected = false
                                    selectAllChats.text = getString(R.string.select_all)
                                }
                            } else {
                                tvTitle.text =
                                    getString(R.string.whatsapp_messages)
                                c_2.t(selectionUi)
                                c_2.t(btnClose)
                            }
                        }
                    }
            }
        }

        binding!!.selectAllChats.setOnClickListener(

            ClickDispatcher(
                this,
                11
            )
        )

        c_2.G(
            binding!!.btnClose,
            "wa_photos_close_clk",
            ChatListFragmentAction(this, 10)
        )
        c_2.G(
            binding!!.ivDelete,
            "wa_photos_delete_clk",
            ChatListFragmentAction(this, 11)
        )
    }

    /**
     * Refreshes the permission step views from the current storage state; each view access goes
     * through permissionBinding?, so nothing is drawn when it is null, but requireActivity throws
     * if the fragment is detached.
     */
    fun updateStoragePermissionUi() {
        val ctx = requireActivity()
        // The event name embeds the result, producing either wa_storage_perm_res_true or
        // wa_storage_perm_res_false.
        AnalyticsLogger.logEvent(
            "wa_storage_perm_res_${hasStoragePermission(ctx)}"
        )

        activity?.let {
            val filterColor = if (hasStoragePermission(it)) {
                ContextCompat.getColor(
                    it,
                    R.color.dull_text
                )
            } else {
                ContextCompat.getColor(
                    it,
                    R.color.colorPrimary
                )
            }
            permissionBinding?.ivStorage?.setColorFilter(filterColor)
        }

        permissionBinding?.ivStepOne?.setImageDrawable(
            activity?.let {

                ContextCompat.getDrawable(
                    it,
                    if (hasStoragePermission(it))
                        R.drawable.ic_check
                    else
                        R.drawable.ic_1
                )
            }
        )

        permissionBinding?.btnGrantAccess?.setBackgroundDrawable(
            activity?.let {

                ContextCompat.getDrawable(
                    it,
                    if (hasStoragePermission(it))
                        R.drawable.bg_disabled_bordered_btn
                    else
                        R.drawable.bg_dull_rounded_border
                )
            }
        )

        permissionBinding?.ivStepTwo?.setImageDrawable(
            context?.let {

                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_2
                )
            }
        )

        if (hasStoragePermission(requireActivity())) {
            permissionBinding?.btnGrantAccess?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.access_granted_text
                )
            )
        }

        permissionBinding?.btnGrantAccess?.text =
            if (activity?.let { hasStoragePermission(it) } == true) {
                getString(R.string.access_granted)
            } else {
                getString(R.string.grant_access)
            }

        permissionBinding?.tvDescription?.let { c_2.t(it) }

        // The Let's-go button gets its click handler (action code 3) and primary styling only when
        // notification access and storage permission are both present; with notification access
        // but no storage it stays on the dull border drawable.
        if (PermissionUtils.hasNotificationAccess(this@ChatListFragment)) {
            permissionBinding?.btnLetsGo?.background = activity?.let {
                ContextCompat.getDrawable(
                    it,
                    if (hasStoragePermission(it)) {

                        permissionBinding?.btnLetsGo?.let { button ->
                            c_2.G(
                                button,
                                "wa_lets_go_clk",
                                ChatListFragmentAction(
                                    this@ChatListFragment,
                                    3
                                )
                            )
                        }
                        R.drawable.bg_primary_btn
                    } else R.drawable.bg_dull_rounded_border
                )
            }
            permissionBinding?.btnLetsGo?.setTextColor(
                activity?.let {
                    ContextCompat.getColor(
                        it,
                        if (hasStoragePermission(it)) {
                            R.color.white
                        } else R.color.colorPrimary
                    )
                } ?: R.color.colorPrimary
            )
        }
    }

    companion object {
        // Android 11+ relies on all-files access instead of the legacy storage permissions
        @JvmStatic
        fun hasStoragePermission(ctx: FragmentActivity): Boolean {
            // Below API 30, both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be granted,
            // so a read-only grant returns false.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                ContextCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            ctx,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
            } else {
                Environment.isExternalStorageManager()
            }
        }
    }

    /**
     * Passes each warning view together with its current measured height to c_2.q; onCreateView
     * calls this on the permission-missing path.
     */
    fun collapseHeaderViews() {
        with(binding!!) {
            c_2.q(tvNoPermissoinGiven, tvNoPermissoinGiven.height)
            c_2.q(ivCloseWarning, ivCloseWarning.height)
        }
    }

    /**
     * Back first leaves selection mode. Only when no selection is active is this fragment passed
     * to b_2.j, and a non-null result is handed to b_2.G with R.id.chatListFragment.
     */
    fun handleBackOrContinue() {
        if (viewModel.uiState.value.isSelectionMode) {
            // Selection mode is switched off before the selection is cleared, so the next uiState
            // emission already shows the normal header.
            viewModel.selectionMode.update { false }
            viewModel.clearSelection()
        } else
            android.support.v4.media.session.b_2.j(this@ChatListFragment)
                ?.let {
                    android.support.v4.media.session.b_2.G(
                        it,
                        R.id.chatListFragment
                    )
                }
    }

    /**
     * Builds a new bottom sheet on each call without storing it in disclaimerDialog. The flag
     * chooses the button label and the analytics event, and is passed to EnableMonitorCallback
     * together with the dialog.
     */
    fun showDisclaimer(shouldOpenSettingsOnPermissionGranted: Boolean) {
        val dialog = BottomSheetDialog(requireContext())
        DialogNotificationAccessDisclaimerBinding.inflate(
            layoutInflater
        ).apply {
            // When the flag is true, the button keeps the label defined in the layout; only the
            // false case swaps in R.string.got_it.
            if (!shouldOpenSettingsOnPermissionGranted) btnGotIt.text =
                getString(R.string.got_it)

            c_2.G(
                btnGotIt,
                if (shouldOpenSettingsOnPermissionGranted) "wa_recovery_disclmr_turn_on_clk"
                else "wa_recovery_disclmr_got_it_clk",
                EnableMonitorCallback(
                    dialog,
                    shouldOpenSettingsOnPermissionGranted,
                    this@ChatListFragment
                )
            )

            dialog.setContentView(root)
            dialog.show()
        }
    }
}
