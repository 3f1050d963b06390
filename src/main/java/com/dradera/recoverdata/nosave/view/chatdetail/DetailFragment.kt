/*
 * Shows the detail screen for one number passed in as a navigation argument. onCreateView inflates
 * the layout, looks up six required views and stores them in a LoadingDialogBinding, so it must
 * finish before onViewCreated reads that lateinit field. onViewCreated puts the number in the
 * header, wires the click listeners and the view model observer, and sends each distinct note text
 * to the view model. A back-press callback is registered only between onResume and onPause.
 */
package com.dradera.recoverdata.nosave.view.chatdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.navigation.ActionDispatcher
import app.navigation.ObserverAdapter

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R

import com.dradera.recoverdata.nosave.view.ChatManagerViewModel
import com.dradera.recoverdata.nosave.view.observeTextChanges

import bindings.LoadingDialogBinding

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

import kotlinx.coroutines.flow.onEach

import chatdetail.DetailFragmentArgs as DetailArgs
import chatdetail.DetailBackCallback
import chatdetail.HiltDetailFragmentBase as DetailBaseFragment
import chatdetail.DetailClickHandler as DetailClickListener
import chatdetail.DateAdapter as ContactAdapter

import viewtools.ViewFinder

class DetailFragment : DetailBaseFragment() {

    /**
     * Assigned only at the end of a successful onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoadingDialogBinding
    val viewModel: ChatManagerViewModel by viewModels()
    private val safeArgs: DetailArgs by navArgs()
    val contactAdapter by lazy { ContactAdapter() }
    /**
     * Lazy, so onResume and onPause add and remove the same callback instance on every
     * resume/pause cycle.
     */
    private val backCallback by lazy { DetailBackCallback(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToRoot false, so the container's layout params are
        // not applied and the view is returned unattached.
        val root = inflater.inflate(R.layout.fragment_detail, null, false)
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.cv_notepad
        // Each lookup runs only when every earlier one succeeded; any null drops out of the
        // nesting and reaches the throw below.
        val cvNotepad = ViewFinder.findChild(root, R.id.cv_notepad) as CardView?
        if (cvNotepad != null) {
            missingId = R.id.et_note
            val etNote = ViewFinder.findChild(root, R.id.et_note) as EditText?
            if (etNote != null) {
                missingId = R.id.iv_back
                val ivBack = ViewFinder.findChild(root, R.id.iv_back) as ImageView?
                if (ivBack != null) {
                    missingId = R.id.rv_logs
                    val rvLogs = ViewFinder.findChild(root, R.id.rv_logs) as RecyclerView?
                    if (rvLogs != null) {
                        missingId = R.id.send_msg_btn
                        val sendMsgBtn = ViewFinder.findChild(root, R.id.send_msg_btn) as ImageButton?
                        if (sendMsgBtn != null) {
                            missingId = R.id.tv_number
                            val tvNumber = ViewFinder.findChild(root, R.id.tv_number) as TextView?
                            if (tvNumber != null) {
                                // Assumes the layout's root is a ConstraintLayout; any other root
                                // type throws ClassCastException here.
                                val layout = root as ConstraintLayout
                                val newBinding = LoadingDialogBinding()
                                newBinding.cvNotepad = cvNotepad
                                newBinding.etNote = etNote
                                newBinding.ivBack = ivBack
                                newBinding.rvLogs = rvLogs
                                newBinding.sendMsgBtn = sendMsgBtn
                                newBinding.tvNumber = tvNumber
                                binding = newBinding
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // For example, if the RecyclerView is absent, missingId is R.id.rv_logs and the message
        // carries its full resource name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback on every pause keeps it from staying registered with the
        // activity's dispatcher while the fragment is not resumed.
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Re-added on each resume, which balances the removal in onPause.
        requireActivity().onBackPressedDispatcher.addCallback(backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.rvLogs as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed, even
        // if the fragment instance is kept.
        viewModel.contactLazy.value.observe(viewLifecycleOwner, ObserverAdapter(5, ActionDispatcher(this, 19)))

        val currentBinding = binding
        // The same navigation argument is read again below to load the contact, so the header and
        // the loaded data refer to one number.
        val contactNumber = safeArgs.number
        (currentBinding.tvNumber as TextView).text = contactNumber

        (currentBinding.ivBack as ImageView).setOnClickListener(DetailClickListener(this, 1))

        // Saves the note on text changes
        val editTextFlow = (currentBinding.etNote as EditText).observeTextChanges()

        // Each emitted text is saved as the note; the collection runs in the fragment's
        // lifecycleScope, not the view's.
        editTextFlow.map { it.toString() }.distinctUntilChanged().onEach { query ->
            viewModel.updateNote(query.toString())
        }.launchIn(lifecycleScope)

        (currentBinding.sendMsgBtn as ImageButton).setOnClickListener(DetailClickListener(this, 2))

        // Called after the observer above is attached and after the listeners are set.
        viewModel.fetchContactByNumber(safeArgs.number)

        (binding.cvNotepad as CardView).setOnClickListener(DetailClickListener(this, 0))
    }
}
