/*
 * One listener class serves all the exit-screen buttons: each button gets its own instance with a
 * kind. onClick logs an analytics event, then acts on the fragment's card views or on navigation.
 * Navigation goes through navigateFromExit, which moves on only while the exit fragment is the
 * current destination.
 */
package exitsupport

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.View
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.dradera.recoverdata.exit.ExitFragment
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R

/**
 * Click handler of the exit screen's buttons; [kind] picks the button:
 * 0 Cancel (back to the screen below), 1 Exit (leave the app), 2 the image upscale card,
 * 3 Send (WhatsApp message to the typed number), 4 History, 5 the clear icon, 6 Paste,
 * 7 the number box (country code picker).
 */
class ReportClickListener(
    @JvmField val fragment: ExitFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // When the fragment's binding is gone, every tap is ignored, including Exit and Cancel.
        val card = fragment.binding?.cardWaDirect ?: return
        when (kind) {
            0 -> {
                AnalyticsLogger.logEvent("exit_frag_cancel_clk")
                // When b_2.j gives null, nothing is popped.
                b_2.j(fragment)?.popBackStack()
            }
            1 -> {
                AnalyticsLogger.logEvent("exit_frag_exit_clk")
                // Closes this activity and those below it in the same task.
                fragment.activity?.finishAffinity()
            }
            2 -> {
                AnalyticsLogger.logEvent("exit_frag_upscale_clk")
                navigateFromExit(R.id.image_up_scale_graph)
            }
            3 -> {
                AnalyticsLogger.logEvent("exit_frag_send_msg_clk")
                // Passes the typed number and the dial code shown on the card as raw strings.
                fragment.sendWhatsAppMessage(card.phoneInput.text.toString(), card.dialCodeText.text.toString())
            }
            4 -> {
                AnalyticsLogger.logEvent("exit_frag_history_clk")
                navigateFromExit(R.id.historyListFragment)
            }
            5 -> {
                // Clears the field without logging an event.
                card.phoneInput.text?.clear()
            }
            6 -> {
                AnalyticsLogger.logEvent("exit_frag_paste_clk")
                val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = clipboard?.primaryClip
                // Only the digits (and a leading +) of the first clip item are kept.
                if (clip != null && clip.itemCount > 0) {
                    // coerceToText also turns a URI or intent clip item into text.
                    val text = clip.getItemAt(0).coerceToText(fragment.requireContext()).toString()
                    // E.g. "Call +12 (34) 56-78" gives "+12345678"; every '+' is kept, wherever it
                    // sits.
                    val number = text.filter { it.isDigit() || it == '+' }
                    card.phoneInput.setText(number)
                    // Moves the cursor after the pasted number.
                    card.phoneInput.setSelection(card.phoneInput.text.length)
                }
            }
            else -> {
                // Kind 7 and any unknown kind open the country code picker.
                AnalyticsLogger.logEvent("exit_frag_cc_picker_clk")
                navigateFromExit(R.id.countryCodePickerBottomSheet)
            }
        }
    }

    /** Opens [destinationId] only while the exit screen is current, so repeated taps do not stack. */
    private fun navigateFromExit(destinationId: Int) {
        val navController = b_2.j(fragment) ?: return
        if (navController.currentDestination?.id == R.id.exitFragment) {
            // Navigates with empty arguments and no navigation options.
            navController.navigate(destinationId, Bundle(), null)
        }
    }
}
