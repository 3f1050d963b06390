/*
 * Shows the documents found under the app cache folder "Wa Recovery/Docs" in a list and lets the
 * user select, share, delete or recover them. onAttach starts loading, and onCreateView wires the
 * adapter and two collectors: UI state is collected only while the view is STARTED, and ad events
 * for as long as the view exists. Requesting a rewarded ad leads, once an AD_DISMISSED event
 * arrives, to a non-cancelable recovering sheet. That sheet closes itself after 2 seconds and
 * navigates to one of two image ads. Back presses and the close button share one handler, which
 * leaves selection mode before anything else.
 */
package com.dradera.msgrecovery.docs

import app.quabevio.NavOptionsFactory.create as x_2
import app.imagead.AdViewModel
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarofen.global.common.ads.customad.Ad
import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.dradera.msgrecovery.core.FetchWaMediaViewModel
import app.compat.RecoveringFilesBinding
import layouts.FragmentHistoryListBinding
import com.google.android.material.bottomsheet.BottomSheetDialog as e_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.listeners.ClickDispatcher
import app.media.CombinedUiHandler
import app.media.DialogShowListener
import app.quabevio.DocsActionCallback
import app.quabevio.DocsItemClickCallback
import app.quabevio.InjectedDocsFragment
import app.quabevio.RecoveredItemsAdapter
import java.io.File

class QuabeVioFragment : InjectedDocsFragment() {

    /**
     * Scoped to this fragment, so the state survives view recreation; getViewModel exposes the
     * same instance.
     */
    val coreViewModel: FetchWaMediaViewModel by viewModels()

    fun getViewModel(): FetchWaMediaViewModel = coreViewModel
    private val adViewModel: AdViewModel by viewModels()

    @JvmField
    var binding: FragmentHistoryListBinding? = null
    lateinit var adapter: RecoveredItemsAdapter
    /**
     * Enabled from creation, so while registered it always consumes back presses and routes them
     * to handleRecoverClick.
     */
    private val backPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleRecoverClick()
            }
        }
    }
    /**
     * Assigned only in showRecoveringDialog; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recoveringFilesBs: e_2

    /** The delete confirmation (DocsActionCallback 0), as the Java helpers read it. */
    @JvmField
    val deleteDialog: Lazy<Any?> = lazy { DocsActionCallback(this, 0).invoke() }
    lateinit var recoveringFilesBinding: RecoveringFilesBinding

    /**
     * The first back or close press while items are selected only clears the selection. When the
     * selection is empty it calls b_2.G with the quabeVioFragment id, and skips that call entirely
     * if b_2.j returns null.
     */
    fun handleRecoverClick() {
        if (coreViewModel.uiState.value.selectionMode) {
            coreViewModel.exitSelectionMode()
        } else {
            b_2.j(this)?.let {
                b_2.G(it, com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.quabeVioFragment)
            }
        }
    }


    /**
     * Both branches share the same nav options, built with the slide_in_bottom and
     * slide_out_bottom animations. The ad is passed under the key "ad".
     */
    fun openImageAd() {
        val navOptions =
            x_2(
                false,
                false,
                -1,
                false,
                false,
                com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.anim.slide_in_bottom,
                com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.anim.slide_out_bottom,
                -1,
                -1,
            )

        // Pick one of the two promo ads at random
        if ((1..2).random() == 1) {
            // (1..2) is inclusive, so each drawable is chosen with equal odds; nothing is
            // navigated if b_2.j returns null.
            b_2.j(this)?.m(
                com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.imageAdFragment2, k9.d_2.J(
                    "ad" to Ad(
                        com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.drawable.custom_ad_time_warp,
                        "https://play.google.com/store/apps/details?id=com.example.featured.one"
                    )
                ),
                navOptions
            )
        } else {
            b_2.j(this)?.m(
                com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.imageAdFragment2, k9.d_2.J(
                    "ad" to Ad(
                        com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.drawable.custom_ad_screen_cast,
                        "https://play.google.com/store/apps/details?id=com.example.featured.two"
                    )
                ),
                navOptions
            )
        }
    }

    fun showUnlockViews() {
        // The !! throws if this runs before onCreateView or after onDestroyView.
        binding!!.run {
            com.bumptech.glide.c_2.t(unlockWithText)
            com.bumptech.glide.c_2.t(watchRewardedAd)
            com.bumptech.glide.c_2.t(tvRewardedAd)
        }
    }

    fun showRecoveringDialog() {
        // Each call builds a fresh sheet and binding, replacing any earlier ones held in the
        // fields.
        recoveringFilesBs = e_2(requireContext())
        recoveringFilesBinding = RecoveringFilesBinding.inflate(layoutInflater)
        recoveringFilesBs.setContentView(recoveringFilesBinding.root)
        // Neither back nor outside touches can dismiss the sheet, so only the delayed cancel below
        // closes it.
        recoveringFilesBs.setCancelable(false)
        recoveringFilesBs.setCanceledOnTouchOutside(false)
        recoveringFilesBinding.title.text =
            getString(com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.string.recovering_docs)
        recoveringFilesBs.setOnShowListener {
            // Recovers the selected documents into the recovery folder (DocsStatusCallback 1
            // then plays the sheet's "recovered" animation).
            DialogShowListener(this, 1).onShow(it)
            // The no-argument Handler binds to the calling thread's looper, which here is the
            // thread delivering the show callback.
            val handler = Handler()
            handler.postDelayed({
                // The sheet is cancelled before navigating so it does not stay open over the ad
                // screen.
                recoveringFilesBs.cancel()
                openImageAd()
            }, 2000)
        }
        recoveringFilesBs.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val folderPathExtTemp = "Wa Recovery/Docs"
        // By this point super.onAttach has set the context, so the folder resolves under the app
        // cache directory.
        val fileDataTemp = File(this.context?.cacheDir, folderPathExtTemp)
        // Runs once per attach, before any view exists; results reach the UI only through uiState.
        coreViewModel.loadPhotos(
            fileDataTemp.absolutePath
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryListBinding.inflate(inflater, container)
        adapter = RecoveredItemsAdapter(
            DocsItemClickCallback(this, 0),
            DocsItemClickCallback(this, 1)
        )

        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // the list updates only while it is visible.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                coreViewModel.uiState.collect(
                    CombinedUiHandler(this@QuabeVioFragment, 1)
                )
            }
        }

        // Collected on the view's lifecycle, so each view has exactly one collector;
        // showRecoveringDialog does not touch binding, only the context.
        viewLifecycleOwner.lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so a dismissal arriving while the view is stopped
            // still opens the sheet.
            adViewModel.events.collectLatest { event ->
                when (event) {
                    AdEvent.AD_SHOWN -> {}
                    AdEvent.AD_DISMISSED -> showRecoveringDialog()
                    else -> {}
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding releases the view hierarchy; any later binding!! access throws.
        binding = null
        // Removing the callback here stops back presses from reaching a fragment whose view is
        // gone.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // Registered against viewLifecycleOwner, so the dispatcher also drops it when the view is
        // destroyed.
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.checkBox.setOnClickListener(ClickDispatcher(this, 12))
        com.bumptech.glide.c_2.G(binding!!.closeButton, "wa_photos_close_clk") {
            // The close button behaves exactly like a back press.
            handleRecoverClick()
        }
        com.bumptech.glide.c_2.G(binding!!.deleteButton, "wa_photos_delete_clk") {
            // Uses action 4, unlike the deleteDialog field, which holds action 0.
            DocsActionCallback(this@QuabeVioFragment, 4).invoke()
        }
        com.bumptech.glide.c_2.G(binding!!.shareButton, "wa_photos_share_clk") {
            coreViewModel.shareSelectedPhotos(false)
        }
        com.bumptech.glide.c_2.G(binding!!.watchRewardedAd, "wa_photos_recover_clk") {
            // The resulting ad events are handled by the collector in onCreateView, where
            // AD_DISMISSED opens the recovering sheet.
            adViewModel.requestRewardedAd(this@QuabeVioFragment)
        }
    }
}
