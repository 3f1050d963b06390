/*
 * A plain holder of the two reply buttons; both fields stay null until the sheet assigns them
 * after its own lookups.
 */
package databinding;

import android.widget.Button;

/**
 * View binding of layout wa_choice_dialog (reply with WhatsApp or WhatsApp Business); the sheet
 * fills it from its own view lookups.
 */
public final class WaChoiceDialogBinding {
    public Button btnReplyViaWhatsapp;
    public Button btnReplyViaWhatsappBiz;
}
