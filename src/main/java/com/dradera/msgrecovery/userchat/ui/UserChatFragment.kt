/*
 * Shows the recovered messages of one user, named by the navigation arguments, and switches the
 * screen between a reading mode and a selection mode driven by the view model's uiState.
 * onCreateView looks up each required view by hand and builds the binding and the adapter.
 * onViewCreated then asks the view model to load that user's messages, collects uiState while the
 * view is at least STARTED, and wires the buttons. Each applied state pushes the chats into the
 * adapter and restyles the header, the selection bar and the back button. The back callback is
 * added in onResume and removed in onDestroyView, and handleBack serves both that callback and the
 * back button.
 */
package com.dradera.msgrecovery.userchat.ui

import android.os.Bundle
import android.support.v4.media.session.G
import android.support.v4.media.session.j
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recovery.saved.ui.SavedFragmentCallback
import chatadapter.UserChatAdapter
import databinding.FragmentUserChatBinding as UserChatBinding
import app.ui.listeners.ClickDispatcher
import com.bumptech.glide.G
import com.bumptech.glide.Q
import com.bumptech.glide.a
import com.bumptech.glide.p
import com.bumptech.glide.q
import com.bumptech.glide.t
import com.brarofen.global.common.isFolderEmpty
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.msgrecovery.chatlist.ui.UserChatViewModel
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import userchat.BackPressCallback as BackCallback
import userchat.ComponentFragment as BaseChatFragment
import userchat.InsetsPaddingListener as InsetsListener
import userchat.UserChatFragmentArgs
import androidx.viewbinding.ViewBindings as ViewLookup

class UserChatFragment : BaseChatFragment() {

    /**
     * Assigned only inside onCreateView, after every required view has been found, so reading it
     * before then throws.
     */
    lateinit var binding: UserChatBinding

    val viewModel by viewModels<UserChatViewModel>()
    private val navArgs by navArgs<UserChatFragmentArgs>()

    /**
     * Created once per fragment instance and reused when the view is recreated; it is added in
     * onResume, tied to the view lifecycle owner, and removed in onDestroyView.
     */
    private val backCallback by lazy {
        BackCallback(this)
    }
    @JvmField
    val lazyHandler = lazy {
        ChatEventHandler(this)
    }

    private lateinit var adapter: UserChatAdapter

    /**
     * In selection mode a back press leaves selection rather than the screen: the refreshing flag
     * is cleared and every message is unselected, and the next uiState emission restores the
     * reading layout. Outside selection mode it calls G with this fragment's id on the result of
     * j(), and does nothing when j() returns null.
     */
    fun handleBack() {
        if (viewModel.uiState.value.selectionMode) {
            viewModel._isRefreshing.update { false }
            viewModel.unselectAll()
        } else {
            j()?.G(R.id.userChatFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(
            R.layout.fragment_user_chat,
            container,
            false
        )

        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.btn_close
        // Each lookup leaves the block early when its view is absent, so the code after the block
        // runs only on failure, with missingId naming the last view looked up. The return inside
        // run exits onCreateView itself, because run is inline.
        run bind@{
            val btnBack = ViewLookup.findChildViewById(view, R.id.btn_close) as ImageView? ?: return@bind
            missingId = R.id.btn_reply_via_whatsapp
            val btnReplyWithWa = ViewLookup.findChildViewById(view, R.id.btn_reply_via_whatsapp) as Button? ?: return@bind
            missingId = R.id.delete_selected_files
            val deleteSelectedFiles = ViewLookup.findChildViewById(view, R.id.delete_selected_files) as ImageView? ?: return@bind
            missingId = R.id.guideline2
            // The guideline must exist in the layout but is not kept in the binding.
            ViewLookup.findChildViewById(view, R.id.guideline2) as Guideline? ?: return@bind
            missingId = R.id.iv_share
            val ivShare = ViewLookup.findChildViewById(view, R.id.iv_share) as ImageView? ?: return@bind
            missingId = R.id.messages_list
            val messagesList = ViewLookup.findChildViewById(view, R.id.messages_list) as RecyclerView? ?: return@bind
            missingId = R.id.select_all_chats
            val selectAllChats = ViewLookup.findChildViewById(view, R.id.select_all_chats) as TextView? ?: return@bind
            missingId = R.id.selection_options
            val selectionOptions = ViewLookup.findChildViewById(view, R.id.selection_options) as Group? ?: return@bind
            missingId = R.id.tv_user_name
            val tvUserName = ViewLookup.findChildViewById(view, R.id.tv_user_name) as TextView? ?: return@bind
            binding = UserChatBinding()
            binding.root = view as ConstraintLayout
            binding.btnBack = btnBack
            binding.btnReplyViaWhatsapp = btnReplyWithWa
            binding.deleteSelectedFiles = deleteSelectedFiles
            binding.ivShare = ivShare
            binding.messagesList = messagesList
            binding.selectAllChats = selectAllChats
            binding.selectionOptions = selectionOptions
            binding.tvUserName = tvUserName

            // A fresh adapter is built with each view, and onViewCreated attaches it to the list.
            adapter = UserChatAdapter(ChatItemClickListener(this), SavedFragmentCallback(this, 3))

            messagesList.setOnApplyWindowInsetsListener(InsetsListener(this))
            btnReplyWithWa.a()
            return binding.root
        }
        // Reached only when a lookup failed; for example, a layout without tv_user_name reports
        // that id's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userName = navArgs.userName
        // An empty name is loaded as "Unknown", while the title and markAllRead below use the raw
        // argument.
        viewModel.loadMessagesOfUser(userName.ifEmpty { "Unknown" })
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts only once the view reaches STARTED, which is after onViewCreated
            // has attached the adapter, and it is cancelled when the view stops. collectLatest
            // drops the handling of a state as soon as a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {
                    // A close request is handled before anything else, and the rest of that state
                    // is ignored.
                    if (it.shouldClose) {
                        j()?.G(R.id.userChatFragment)
                        return@collectLatest
                    }
                    // While loading, or when there are no chats, nothing is updated, so the list
                    // and header keep whatever the last applied state set.
                    if (it.isLoading || it.chats.isEmpty()) return@collectLatest
                    val messages = it.chats
                    adapter.submitList(messages)
                    adapter.selectionMode = it.selectionMode
                    adapter.notifyDataSetChanged()
                    when {
                        !it.selectionMode -> {
                            // chats is non-empty at this point, so the index is at least 0; with 5
                            // messages the list jumps to position 4. Messages are marked read only
                            // while not selecting.
                            binding.messagesList.scrollToPosition(messages.size - 1)
                            viewModel.markAllRead(navArgs.userName)
                        }
                    }
                    when {
                        it.selectionMode -> {
                            binding.selectionOptions.visibility = View.VISIBLE
                        }

                        else -> {
                            binding.selectionOptions.visibility = View.GONE
                        }
                    }
                    when {
                        it.selectionMode -> {
                            binding.btnBack.setImageResource(R.drawable.ic_close)
                        }

                        else -> {
                            binding.btnBack.setImageResource(R.drawable.ic_back_arrow)
                        }
                    }
                    // The selection header counts the selected messages: with 3 of 10 selected,
                    // the title becomes the selected string formatted with "3". The reply button
                    // receives twice its current height as the argument.
                    if (it.selectionMode) {
                        binding.btnReplyViaWhatsapp.q(binding.btnReplyViaWhatsapp.height * 2)
                        val allMessages = it.chats
                        val selectedMessages = allMessages.filter { user ->
                            user.selected
                        }
                        binding.tvUserName.text = getString(R.string.selected, selectedMessages.size.toString())
                        when {
                            it.allSelected -> {
                                binding.selectAllChats.isSelected = true
                                binding.selectAllChats.text = getString(R.string.deselect_all)
                            }

                            else -> {
                                binding.selectAllChats.isSelected = false
                                binding.selectAllChats.text = getString(R.string.select_all)
                            }
                        }
                    } else {
                        // Leaving selection restores the user name as the title.
                        binding.btnReplyViaWhatsapp.p()
                        binding.tvUserName.text = navArgs.userName
                        binding.selectionOptions.t()
                        binding.btnBack.setImageResource(R.drawable.ic_back_arrow)
                    }
                }
            }
        }

        binding.selectAllChats.setOnClickListener(ClickDispatcher(this, 16))
        binding.btnBack.G("wa_chat_close_clk") {
            handleBack()
        }
        binding.deleteSelectedFiles.G("wa_chat_delete_clk") {
            viewModel.deleteSelectedChats()
        }
        binding.ivShare.G("wa_chat_share_clk") {
            // Both media buttons run openMedia in the view lifecycle scope, so the work is
            // cancelled together with the view.
            viewLifecycleOwner.lifecycleScope.launch {
                openMedia("Wa Recovery/Docs", R.string.no_docs_found, R.id.action_userChatFragment_to_quabeVioFragment)
            }
        }
        binding.btnReplyViaWhatsapp.G("wa_chat_reply_clk") {
            viewLifecycleOwner.lifecycleScope.launch {
                openMedia("Wa Recovery/Audios", R.string.no_audios_found, R.id.action_userChatFragment_to_waAudioFragment)
            }
        }
        // The title is set before any state arrives, and the list gets a vertical layout manager
        // plus the adapter built in onCreateView.
        binding.tvUserName.text = navArgs.userName
        binding.messagesList.layoutManager = LinearLayoutManager(binding.messagesList.context)
        binding.messagesList.adapter = adapter
    }

    // Shows a toast when the cached folder is empty, otherwise opens the given destination
    suspend fun openMedia(
        folder: String,
        noItemToast: Int,
        destId: Int,
    ) {
        // The folder name is resolved relative to the cache directory, so "Wa Recovery/Docs" names
        // a subfolder of that directory.
        val file = File(context?.cacheDir, folder)
        if (isFolderEmpty(file)) {
            context?.Q(getString(noItemToast))
            return
        }
        // Nothing happens when j() returns null.
        val navController = j() ?: return
        // Navigation happens only while this fragment is the current destination, so a second tap,
        // after the first one has already navigated away, does nothing.
        if (navController.currentDestination?.id != R.id.userChatFragment) return
        navController.navigate(destId, Bundle())
    }
}
