/*
 * Looks up the card's eight child views by id, fails at once on any missing one, and wraps them
 * with the root card. detailText and dialCodeText are the same TextView, and numberInput and
 * phoneInput are the same EditText, so writing through either name changes one view.
 */
package cardbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.viewbinding.ViewFinder;

/**
 * View binding of the exit screen's WhatsApp direct-message card (res/layout/exit_wa_direct_card.xml):
 * the number box (country name, dial code, number field, clear icon), paste, history and send.
 * The kind-switch handlers read the number field as numberInput and the dial code as detailText.
 */
public final class ExitBinding {
    public final CardView root;
    /** The number box: shaken when the number is refused, a tap opens the country code picker. */
    public final CardView cardView;
    public final TextView countryName;
    public final TextView dialCodeText;
    public final TextView detailText;
    public final EditText phoneInput;
    public final EditText numberInput;
    /** The clear icon in the number box, enabled while the number field holds text. */
    public final ImageFilterView upScaleImage;
    /** "Paste": puts the clipboard's text into the number field. */
    public final TextView closeText;
    /** "History": the numbers messaged before. */
    public final TextView helpText;
    public final TextView sendButton;

    private ExitBinding(CardView root, CardView cardView, TextView countryName, TextView dialCodeText,
            EditText phoneInput, ImageFilterView upScaleImage, TextView closeText, TextView helpText,
            TextView sendButton) {
        this.root = root;
        this.cardView = cardView;
        this.countryName = countryName;
        this.dialCodeText = dialCodeText;
        // Both fields point at the dial-code view, so handlers that read detailText get the dial
        // code.
        this.detailText = dialCodeText;
        this.phoneInput = phoneInput;
        // Handlers that read numberInput get the same phone field.
        this.numberInput = phoneInput;
        this.upScaleImage = upScaleImage;
        this.closeText = closeText;
        this.helpText = helpText;
        this.sendButton = sendButton;
    }

    public CardView getRoot() {
        return root;
    }

    public static ExitBinding bind(View view) {
        // The id order must match the constructor's parameter order, because views are passed by
        // index: views[0] is the number box and views[7] the send button.
        int[] ids = {R.id.exitNumberBox, R.id.exitCountryName, R.id.exitDialCode, R.id.exitPhoneInput,
                R.id.exitClearInput, R.id.exitPasteText, R.id.exitHistoryText, R.id.exitSendButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(view, ids[i]);
            // A missing view throws NullPointerException naming that id's resource, such as the
            // exitSendButton entry, instead of returning a partial binding.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The root view itself must be a CardView, and each found view must match its cast type,
        // or ClassCastException is thrown.
        return new ExitBinding((CardView) view, (CardView) views[0], (TextView) views[1], (TextView) views[2],
                (EditText) views[3], (ImageFilterView) views[4], (TextView) views[5], (TextView) views[6],
                (TextView) views[7]);
    }
}
