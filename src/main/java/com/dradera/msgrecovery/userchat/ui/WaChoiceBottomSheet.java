/*
 * Bottom sheet that shows two reply buttons. `onCreateView` inflates `wa_choice_dialog`, checks
 * that four child views exist and stores the two buttons in a binding. `onViewCreated` attaches a
 * `WaChoiceClickListener` to each button, using 0 and 1 as the second argument. `onDestroyView`
 * drops the binding, so the listeners must be set only between those two calls.
 */
package com.dradera.msgrecovery.userchat.ui;

import userchat.WaChoiceClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.WaChoiceDialogBinding;

import com.google.android.material.divider.MaterialDivider;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.viewbinding.ViewFinder;

public final class WaChoiceBottomSheet extends BottomSheetDialogFragment {

    public WaChoiceDialogBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.wa_choice_dialog, container, false);
        // `missingId` always holds the ID currently being looked up, so the error below names the
        // first view that was absent.
        int missingId = R.id.btn_reply_via_whatsapp;
        Button btnReplyViaWhatsapp = (Button) ViewFinder.findChildViewById(view, R.id.btn_reply_via_whatsapp);
        if (btnReplyViaWhatsapp != null) {
            missingId = R.id.btn_reply_via_whatsapp_biz;
            Button btnReplyViaWhatsappBiz = (Button) ViewFinder.findChildViewById(view, R.id.btn_reply_via_whatsapp_biz);
            if (btnReplyViaWhatsappBiz != null) {
                missingId = R.id.divider;
                MaterialDivider divider = (MaterialDivider) ViewFinder.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    missingId = R.id.or_text;
                    TextView orText = (TextView) ViewFinder.findChildViewById(view, R.id.or_text);
                    if (orText != null) {
                        // The layout root is assumed to be a `ConstraintLayout`, and it is
                        // returned as the sheet's view.
                        ConstraintLayout root = (ConstraintLayout) view;
                        // The divider and "or" text are only checked for presence; the binding
                        // keeps just the two buttons.
                        this.binding = new WaChoiceDialogBinding();
                        binding.btnReplyViaWhatsapp = btnReplyViaWhatsapp;
                        binding.btnReplyViaWhatsappBiz = btnReplyViaWhatsappBiz;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }

        // For example, a layout without the divider fails with "Missing required view with ID: "
        // followed by the divider's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the reference so that the destroyed views are not held by the fragment. Any later
        // `onViewCreated` relies on a fresh `onCreateView` having set the binding again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WaChoiceDialogBinding currentBinding = this.binding;
        // Fails fast if the binding is not set, which would happen if `onCreateView` had not
        // completed.
        Intrinsics.checkNotNull(currentBinding);
        ((Button) currentBinding.btnReplyViaWhatsapp).setOnClickListener(new WaChoiceClickListener(this, 0));
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((Button) currentBinding.btnReplyViaWhatsappBiz).setOnClickListener(new WaChoiceClickListener(this, 1));
    }
}
