/*
 * Builds the send sheet from its layout and keeps the country code label, the number input and the
 * send button. Its only entry point, inflate, creates an unattached view and checks each child
 * before returning.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout send_message_view_saved (the send sheet: country code, number field, send button). */
public final class SendMessageViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView countryCodePicker;
    public final EditText textInputField;
    public final Button sendMsgButton;

    /**
     * Public, so a binding can also be made from views already found.
     */
    public SendMessageViewBinding(ConstraintLayout root, TextView countryCodePicker, EditText textInputField, Button sendMsgButton) {
        this.root = root;
        this.countryCodePicker = countryCodePicker;
        this.textInputField = textInputField;
        this.sendMsgButton = sendMsgButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SendMessageViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped, and the caller must add the
        // view to a container or dialog itself.
        View view = inflater.inflate(R.layout.send_message_view_saved, null, false);
        // id tracks the lookup in progress, so the exception names the first view not found.
        int id = R.id.countryCodePicker;
        TextView picker = ViewBindings.findChildViewById(view, id);
        if (picker != null) {
            id = R.id.textInputField;
            EditText input = ViewBindings.findChildViewById(view, id);
            if (input != null) {
                id = R.id.sendMsgButton;
                Button send = ViewBindings.findChildViewById(view, id);
                if (send != null) {
                    return new SendMessageViewBinding((ConstraintLayout) view, picker, input, send);
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
