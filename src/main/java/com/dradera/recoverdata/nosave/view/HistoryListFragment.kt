/*
 * Shows the stored history of phone numbers in a list and lets the user open a WhatsApp chat with
 * a new number through a bottom sheet with a country-code picker. onStart asks the fragment-scoped
 * view model to fetch contacts, and its LiveData fills the adapter or shows the empty view. The
 * send button builds the sheet; its own button stores the number in history before opening the
 * chat. A flow from the activity-scoped view model can navigate to a pop-up. A back-press callback
 * pops the navigation stack only between onResume and onPause.
 */
package com.dradera.recoverdata.nosave.view

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentHistoryListBinding
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.SendMessageViewBinding
import com.dradera.recoverdata.whatsdirecet.view.bottomsheet.BottomSheetViewModel
import app.datastore.BackPressedCallback
import app.datastore.HiltBaseFragment
import app.datastore.HistoryAdapter
import app.datastore.SendOnEnterListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import utils.CountryCodePickerUtil

class HistoryListFragment : HiltBaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws an uninitialized-property exception.
     */
    lateinit var binding: FragmentHistoryListBinding

    val viewModel: ChatManagerViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments using activityViewModels share this instance and
     * its needToOpenPopUp flow.
     */
    val sharedViewModel: BottomSheetViewModel by activityViewModels()
    /**
     * Created in onCreateView with this fragment, so each view creation gets a new adapter.
     */
    lateinit var mAdapter: HistoryAdapter

    /** The clear-history confirmation sheet, once created. */
    @JvmField
    var clearHistoryBs: BottomSheetDialog? = null

    /** The clear-history sheet's views, once it is built. */
    @JvmField
    var clearWaHistoryBottomSheetBinding: binding.ClearWaHistoryBottomSheetBinding? = null
    /**
     * Lazy, so onResume adds the same instance that onPause removes, and it is never registered
     * twice.
     */
    private val backPressedCallback by lazy {
        BackPressedCallback { findNavController().popBackStack() }
    }

    /**
     * Holds the most recently built send-message sheet; it stays null until the send button has
     * shown one.
     */
    private var phoneNumberFormatter: BottomSheetDialog? = null
    /**
     * Holds the picker helper of the latest sheet, replaced each time showBottomSheet runs.
     */
    private var dialerController: CountryCodePickerUtil? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryListBinding.inflate(inflater)
        mAdapter = HistoryAdapter(requireContext(), this)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list is fetched again whenever the fragment comes back to
        // the foreground.
        viewModel.fetchContacts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This collector is tied to the view's lifecycle and runs only while it is started. It
        // navigates only when a chat MIME type is set; an emitted Bundle with a null or empty type
        // is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.needToOpenPopUp.collect(object : FlowCollector<Bundle> {
                    override suspend fun emit(value: Bundle) {
                        // The Bundle's contents are not read; only chatMimeType decides whether to
                        // navigate.
                        if (!sharedViewModel.chatMimeType.isNullOrEmpty()) findNavController().navigate(
                            R.id.action_historyListFragment_to_chatManagerPopUpFragment
                        )
                    }
                })
            }
        }
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext()).apply {
            this.orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvHistory.adapter = mAdapter

        with(viewModel) {
            // setDialPadValue casts the lambda's argument to TextView, so any other value throws
            // ClassCastException.
            binding.etDialpad.setOnEditorActionListener(SendOnEnterListener {
                setDialPadValue(it)
                true
            })

            // Only a null value shows the empty view; any non-null value hides it and is passed to
            // addAll.
            mutableContact.observe(
                viewLifecycleOwner,
                Observer { show ->
                    if (show == null) {
                        binding.emptyListUi.show()
                    } else {
                        binding.emptyListUi.gone()
                        mAdapter.addAll(show!!)
                    }
                },
            )
            with(binding) {
                sendMsgBtn.setOnClickListener {
                    // Opens the sheet with an empty prefill and then clears the dial pad. With no
                    // network, only a toast appears.
                    if (CheckNetworkConnection(context = requireContext()).getNetworkState()) {
                        showBottomSheet("")
                        etDialpad.text.clear()
                    } else {
                        Toast.makeText(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                goBack.setOnClickListener {
                    findNavController().navigateUp()
                }
                clearHistoryText.setOnClickListener {
                    // The confirmation dialog appears only when the adapter has items; otherwise
                    // the click does nothing.
                    if (!mAdapter.isEmpty) {
                        val builder = AlertDialog.Builder(requireContext())

                        builder.setTitle("Clear history")
                        builder.setMessage("Are you sure you want to delete your recent history?")

                        builder.setPositiveButton(
                            "Clear",
                            DialogInterface.OnClickListener { dialog, which ->
                                with(viewModel) {
                                    // The delete runs on viewModelScope with the IO dispatcher, so
                                    // it continues after this view is gone. The adapter clear
                                    // below runs at once on the main thread and does not wait for
                                    // it.
                                    viewModelScope.launch(Dispatchers.IO) {
                                        deleteAni()
                                    }
                                }
                                mAdapter.clear()
                            })

                        // The Cancel listener is empty; the dialog just closes.
                        builder.setNegativeButton(
                            "Cancel",
                            DialogInterface.OnClickListener { dialog, which ->
                            })

                        builder.create().show()
                    }
                }
                countryFlag.setOnClickListener {
                    // Shows the last sheet built again. Before the first send click the reference
                    // is null, and the tap does nothing.
                    phoneNumberFormatter?.show()

                }

                pickCountryCode.setOnClickListener {
                    phoneNumberFormatter?.show()
                }
            }


        }
        // Attaches swipe handling to the history list after its adapter is set.
        ItemTouchHelper(SwipeToDeleteCallback(this)).attachToRecyclerView(binding.rvHistory)
    }


    /** Done on the dial pad: puts the dialable form of the typed number back in the field. */
    private fun setDialPadValue(value: Any?) {
        val view = value as TextView
        // Replaces the field's text with the view model's normalized form of what was typed.
        view.text = viewModel.normalizePhoneNumber(view.text.toString())
    }

    /** Deletes the whole stored history. */
    private fun deleteAni() = viewModel.clearHistory()

    /** Records the number in the history, then opens a WhatsApp chat with it (openWhatsApp; [message] is not sent). */
    private fun dialer(phoneNumber: String, message: String?) {
        // The number is stored before the chat is opened.
        viewModel.insertContact(phoneNumber)
        openWhatsApp(requireActivity(), phoneNumber)
    }

    /**
     * Each call builds a new dialog and binding and replaces both stored references. An earlier
     * sheet is not dismissed here.
     */
    private fun showBottomSheet(phoneNumberWithCountry: String = "") {
        val dialog = BottomSheetDialog(requireContext())
        phoneNumberFormatter = dialog
        val bottomSheetBinding = SendMessageViewBinding.inflate(layoutInflater)
        dialog.setContentView(bottomSheetBinding.root)
        if (phoneNumberWithCountry.isNotEmpty()) {
            bottomSheetBinding.textInputField.setText(phoneNumberWithCountry)
        }
        val button = bottomSheetBinding.sendMsgButton

        val countryCodePickerUtil = CountryCodePickerUtil(
            bottomSheetBinding.textInputField, bottomSheetBinding.countryCodePicker
        )

        dialerController = countryCodePickerUtil
        // The picker is set up before the button listener, which reads the full number at click
        // time, so later edits in the field are included.
        countryCodePickerUtil.updateCountryCodeForCurrentNetwork()

        val etMessage = bottomSheetBinding.textInputField

        button.setOnClickListener {
            var phoneNumber = countryCodePickerUtil.getFullPhoneNumber()

            dialer(phoneNumber, null)
            dialog.dismiss()

        }

        // Returning false leaves the touch unconsumed, so other views still receive it after focus
        // is cleared.
        bottomSheetBinding.root.setOnTouchListener { _, _ ->
            // Hide keyboard when touching outside the EditText
            etMessage.clearFocus()
            etMessage.hideKeyboard()
            false
        }

        bottomSheetBinding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            bottomSheetBinding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = bottomSheetBinding.root.rootView.height
            // Example: a screen 2000 px tall with rect.bottom at 1200 gives a keypad height of
            // 800. The sheet's maxHeight becomes 1200, which is the visible area above the
            // keyboard. With the keyboard closed, rect.bottom is near 2000 and maxHeight returns
            // to about full height. The listener is never removed and runs on every layout pass.
            val keypadHeight = screenHeight - rect.bottom

            // Adjust the bottom sheet's maximum height based on the keypad height
            dialog.behavior.maxHeight = screenHeight - keypadHeight
        }

        // isNotBlank implies isNotEmpty, so this is true for any non-empty string, including " ".
        // The send button passes "", so no show listener is set on that path.
        if (phoneNumberWithCountry.isNotEmpty() || phoneNumberWithCountry.isNotBlank()) {
            dialog.setOnShowListener({
                //Use the .post() method on the textInputTargetField to push the task to the end of the message quee
                //As a result, when showKeyboard() is excuted, the view is laid out and focusable.
                etMessage.post({ etMessage.showKeyboard() })
                // Runs before the posted showKeyboard call, which waits until the view is laid
                // out.
                etMessage.clearFocus()

            })
        }
        dialog.setOnDismissListener { etMessage.hideKeyboard() }

        dialog.show()

        // Set after show. Back presses and outside taps then do not close the sheet, and in this
        // code only the send button dismisses it.
        dialog.setCancelable(false)

    }

}
