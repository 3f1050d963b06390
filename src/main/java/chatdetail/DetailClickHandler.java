/*
 * One click listener class serves several DetailFragment buttons, chosen by the actionId given at
 * construction. Action 0 focuses the note field, asks for the soft keyboard and moves the cursor
 * to the end. Action 1 makes the same b_2.G call as the back callback. Any other id reads the
 * loaded contact's phone, hands it to the activity helper and stores it through the view model.
 * Action 0 needs the fragment's binding to be set, otherwise
 * throwUninitializedPropertyAccessException is raised.
 */
package chatdetail;

import android.content.Context;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.D_2;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.nosave.view.ChatManagerViewModel;
import com.dradera.recoverdata.nosave.view.GeneralExtensionsKt;
import com.dradera.recoverdata.nosave.view.chatdetail.DetailFragment;

import bindings.LoadingDialogBinding;
import compat.ContextUtils;
import app.datastore.ContactItem;
import kotlin.jvm.internal.Intrinsics;
import app.compat.SpanUtils;

public final class DetailClickHandler implements View.OnClickListener {
    /**
     * 0 and 1 are handled by their own cases, and every other value falls to the default branch.
     */
    public final int actionId;
    public final DetailFragment fragment;

    public DetailClickHandler(DetailFragment detailFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(View it) {
        int id = this.actionId;
        DetailFragment detailFragment = this.fragment;
        switch (id) {
            case 0:
                AnalyticsLogger.logEvent("wd_add_note_clk");
                LoadingDialogBinding loadingDialogBinding = detailFragment.binding;
                if (loadingDialogBinding != null) {
                    ((EditText) loadingDialogBinding.noteInput).requestFocus();
                    // Without a context the keyboard request is skipped, but the cursor is still
                    // moved below.
                    Context context = detailFragment.getContext();
                    if (context != null) {
                        LoadingDialogBinding loadingDialogBinding2 = detailFragment.binding;
                        if (loadingDialogBinding2 != null) {
                            EditText editText = (EditText) loadingDialogBinding2.noteInput;
                            InputMethodManager inputMethodManager = ContextUtils.getSystemService(context, InputMethodManager.class);
                            if (inputMethodManager != null) {
                                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request to show
                                // the keyboard that is not forced.
                                inputMethodManager.showSoftInput(editText, 1);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    LoadingDialogBinding loadingDialogBinding3 = detailFragment.binding;
                    if (loadingDialogBinding3 != null) {
                        EditText editText2 = (EditText) loadingDialogBinding3.noteInput;
                        // Selecting at length() puts the cursor after the last character, for
                        // example at position 5 for "hello".
                        editText2.setSelection(editText2.length());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                b_2.G(SpanUtils.findNavController(detailFragment), R.id.detailFragment);
                break;
            default:
                AnalyticsLogger.logEvent("wd_send_msg_fab_clk");
                // The LiveData's current value may be null, and in that case the phone falls back
                // to an empty string below.
                ContactItem contactItem = (ContactItem) ((androidx.lifecycle.LiveData) detailFragment.getViewModel().contactLazy.getValue()).getValue();
                String str = contactItem != null ? contactItem.phone : null;
                if (str == null) {
                    str = "";
                }
                FragmentActivity activity = detailFragment.getActivity();
                if (activity != null) {
                    // Skipped when the fragment has no activity, yet insertContact below still
                    // runs, even with an empty number.
                    GeneralExtensionsKt.openWhatsApp(activity, str);
                }
                detailFragment.getViewModel().insertContact(str);
                break;
        }
    }
}
