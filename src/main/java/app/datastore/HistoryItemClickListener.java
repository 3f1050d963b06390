/*
 * Handles taps on one history row. It reads the row's phone number, using an empty string when it
 * is null, and acts through the adapter's fragment.
 */
package app.datastore;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.nosave.view.GeneralExtensionsKt;
import com.dradera.recoverdata.nosave.view.HistoryListFragment;

/**
 * Kind 0 opens the chat for the row's number, any other kind opens the detail screen.
 */
public final class HistoryItemClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryAdapter adapter;
    public final ContactItem item;

    public HistoryItemClickListener(HistoryAdapter adapter, ContactItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HistoryListFragment fragment = this.adapter.fragment;
                String phone = this.item.phone;
                if (phone == null) {
                    phone = "";
                }
                // WhatsApp opens only when the fragment is attached to an activity, but the number
                // is saved to history either way.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    GeneralExtensionsKt.openWhatsApp(activity, phone);
                }
                // The view model receives the phone exactly as stored on the item.
                fragment.getViewModel().saveToHistory(phone);
                return;
            }
            default: {
                HistoryListFragment fragment = this.adapter.fragment;
                String phone = this.item.phone;
                if (phone == null) {
                    phone = "";
                }
                // Navigation runs only when a controller exists and the current destination is the
                // history list, so the action is never fired from another screen.
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                if (navController != null) {
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && R.id.historyListFragment == destination.getId()) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the number under the key "number". An item
                        // with no phone passes an empty string.
                        bundle.putString("number", phone);
                        navController.navigate(R.id.action_historyListFragment_to_detailFragment, bundle, null);
                    }
                }
                return;
            }
        }
    }

}
