/*
 * Handles clicks for many unrelated screens through one `View.OnClickListener` class. The
 * constructor pairs an object with an int, and `onClick` switches on that int to pick a branch.
 * Each branch casts the stored object to the type it needs, then reads that object's fields or
 * calls its methods. The pairing is the only contract: a listener built with a kind whose branch
 * expects another type fails with a `ClassCastException` on the first click. The branches cover
 * player track and menu settings, text-field helpers, image picking, select-all toggles, splash
 * routing, a purchase query, dialog dismissal and navigation.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import F1.h_2;
import F1.n_2;
import F1.s_2;
import F1.x_2;
import app.ads.AdsManager;
import app.billing.BillingManager;
import chatlist.ui.support.ChatItem;
import chatlist.ui.support.ChatItem2;
import com.brarofen.global.common.ads.InterAdsHelper;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.ui.start.EvlaLorStartFragment;
import com.dradera.msgrecovery.audio.WaAudioFragment;
import com.dradera.msgrecovery.chatlist.ui.ChatListFragment;
import com.dradera.msgrecovery.chatlist.ui.ChatListViewModel;
import com.dradera.msgrecovery.chatlist.ui.UserChatViewModel;
import com.dradera.msgrecovery.docs.QuabeVioFragment;
import com.dradera.msgrecovery.photo.WaPhotosFragment;
import com.dradera.msgrecovery.userchat.ui.UserChatFragment;
import com.dradera.msgrecovery.video.WaVideoFragment;
import com.dradera.recoverdata.core.dialog.premium.PremiumDialog;
import com.dradera.recoverdata.recentdelete.RecentDeletedFullListFragment;
import com.dradera.recoverdata.splash.ui.StartFragment;
import dialogs.AppDialog;
import app.gallery.FileGridAdapter;
import home.HomeCallback;
import app.fetch.ConnectivityChecker;
import prefs.PrefManager;
import splash.SplashAction;
import splash.StartFragmentAction;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An instance is bound to one branch for its whole life: both fields are final, so a different
 * behaviour needs a new listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 to 22 each pick a case, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must be the one that kind's case casts
     * to.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order above, so
     * swapping them when constructing changes which branch runs.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind selects which of the merged click handlers runs
        switch (this.kind) {
            case 0:
                // The whole click is handed to a static method that receives the target itself.
                s_2.a((s_2) this.target);
                return;
            case 1:
                // The settings object is reached through the g field of the h_2 target; case 3 has
                // the same shape but clears a different track type.
                s_2 playerSettingsFragment = ((h_2) this.target).g;
                androidx.media3.common.Player player = playerSettingsFragment.A0_3;
                // With no player, or when the player does not report this command as available,
                // the click does nothing and the popup stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    androidx.media3.common.TrackSelectionParameters parameters = playerSettingsFragment.A0_3.getTrackSelectionParameters();
                    androidx.media3.common.Player playerToUpdate = playerSettingsFragment.A0_3;
                    // Parameters are rebuilt from the current ones, so only overrides of type 1
                    // are cleared and that type is re-enabled; all other settings carry over.
                    androidx.media3.common.TrackSelectionParameters.Builder builder = parameters.buildUpon();
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    androidx.media3.common.TrackSelectionParameters updatedParameters = builder.build();
                    playerToUpdate.setTrackSelectionParameters(updatedParameters);
                    String string = playerSettingsFragment.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of the f.e array gets the automatic-selection label, so the settings
                    // list reflects the reset.
                    playerSettingsFragment.f.e[1] = string;
                    // The popup is dismissed only on the path where the parameters were actually
                    // applied.
                    playerSettingsFragment.k.dismiss();
                    return;
                }
                return;
            case 2:
                n_2 settingsOptionsAdapter2 = (n_2) this.target;
                // The c() index picks the next step: 0 shows the g list and 1 shows the i list,
                // both anchored at z; any other index, for example 2 or -1, just dismisses the
                // popup.
                int selectedIndex = settingsOptionsAdapter2.c();
                s_2 playerSettingsFragment2 = settingsOptionsAdapter2.x;
                View view2 = playerSettingsFragment2.z;
                if (selectedIndex == 0) {
                    playerSettingsFragment2.e(playerSettingsFragment2.g, view2);
                    return;
                } else if (selectedIndex != 1) {
                    playerSettingsFragment2.k.dismiss();
                    return;
                } else {
                    playerSettingsFragment2.e(playerSettingsFragment2.i, view2);
                    return;
                }
            case 3:
                s_2 playerSettingsFragment3 = ((h_2) this.target).g;
                androidx.media3.common.Player player2 = playerSettingsFragment3.A0_3;
                if (player2 != null && player2.isCommandAvailable(29)) {
                    androidx.media3.common.TrackSelectionParameters parameters2 = playerSettingsFragment3.A0_3.getTrackSelectionParameters();
                    androidx.media3.common.Player playerToUpdate2 = playerSettingsFragment3.A0_3;
                    androidx.media3.common.TrackSelectionParameters.Builder builder2 = parameters2.buildUpon();
                    builder2.clearOverridesOfType(3);
                    // The value -3 is ~2 in two's complement, so every flag bit except the one
                    // worth 2 is set as ignored after type 3 overrides are cleared.
                    builder2.setIgnoredTextSelectionFlags(-3);
                    androidx.media3.common.TrackSelectionParameters updatedParameters2 = builder2.build();
                    playerToUpdate2.setTrackSelectionParameters(updatedParameters2);
                    playerSettingsFragment3.k.dismiss();
                    return;
                }
                return;
            case 4:
                x_2 overflowAnimator = (x_2) this.target;
                // g() runs for every click before the id check, so a view with neither overflow id
                // still triggers g() but starts no animator.
                overflowAnimator.g();
                if (view.getId() == R.id.exo_overflow_show) {
                    overflowAnimator.q.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    overflowAnimator.r.start();
                    return;
                } else {
                    return;
                }
            case 5:
                F4.d_2 searchBarController = (F4.d_2) this.target;
                EditText editText = searchBarController.i;
                // A missing field means nothing to clear, and q() is then skipped too.
                if (editText != null) {
                    Editable text = editText.getText();
                    // The Editable is cleared in place; q() still runs when getText() returned
                    // null.
                    if (text != null) {
                        text.clear();
                    }
                    searchBarController.q();
                    return;
                }
                return;
            case 6:
                ((F4.j_2) this.target).u();
                return;
            case 7:
                F4.v_2 passwordToggleHelper = (F4.v_2) this.target;
                TextView textView = passwordToggleHelper.f;
                if (textView != null) {
                    // The cursor position is read before the switch so it can be restored
                    // afterwards; a value of -1, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleHelper.f;
                    // Masked text becomes plain; any other state, including no transformation at
                    // all, becomes masked, so the first tap on an unmasked field hides the text.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleHelper.f.setTransformationMethod(null);
                    } else {
                        passwordToggleHelper.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleHelper.f.setSelection(selectionEnd);
                    }
                    passwordToggleHelper.q();
                    return;
                }
                return;
            case 8:
                // The event is logged before the connectivity check, so offline taps are counted
                // too.
                AnalyticsLogger.logEvent("img_upscale_upld_img_clk");
                EvlaLorStartFragment evlaLorStartFragment = (EvlaLorStartFragment) this.target;
                ConnectivityChecker connectivityChecker = evlaLorStartFragment.networkConnectivityChecker;
                if (connectivityChecker.isConnected()) {
                    androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    // The picker request is limited to images only.
                    androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(imageOnly).build();
                    evlaLorStartFragment.pickImageLauncher.launch(request);
                    return;
                } else {
                    String string2 = evlaLorStartFragment.getString(R.string.no_internet_connection);
                    // Offline, the picker never launches and the no-connection text is shown
                    // instead.
                    EvlaLorStartFragment.showError(evlaLorStartFragment, string2);
                    return;
                }
            case 9:
                ((WaAudioFragment) this.target).getViewModel().toggleSelectAll();
                return;
            case 10:
                StartFragment startFragment = (StartFragment) this.target;
                // When b_2.d is set, the ad and onboarding logic is skipped and a direct
                // navigation happens. That navigation runs only while the current destination is
                // startFragment, because `NavController` rejects an action id unknown to the
                // current destination.
                if (android.support.v4.media.session.b_2.d) {
                    androidx.navigation.d_2 navHolder = android.support.v4.media.session.b_2.j(startFragment); NavController navController = navHolder != null ? navHolder.a : null;
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && R.id.startFragment == destination.getId()) {
                            navController.navigate(R.id.action_startFragment_to_mainFragment, bundle, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Context requireContext = startFragment.requireContext();
                // When c_2.x returns false for the context, no ad or onboarding logic runs.
                if (!com.bumptech.glide.c_2.x(requireContext)) {
                    startFragment.navigateToNextScreen();
                    return;
                }
                InterAdsHelper interAdsHelper = InterAdsHelper.INSTANCE;
                // With no observable interstitial, the onboarded flag decides the route; it reads
                // false when it was never written, so a first run goes to onboarding.
                if (interAdsHelper.getObservableInterAd() == null) {
                    PrefManager prefManager = startFragment.pref;
                    if (!((SharedPreferences) prefManager.preferences).getBoolean("KEY_IS_USER_ONBOARDED_APP", false)) {
                        startFragment.navigateToOnboarding();
                        return;
                    } else {
                        startFragment.navigateToPremium();
                        return;
                    }
                }
                // Interstitials switched off also skip straight to the next screen.
                if (!AdsManager.interstitialAdsEnabled) {
                    startFragment.navigateToNextScreen();
                    return;
                }
                FragmentActivity activity = startFragment.getActivity();
                // getActivity() is null once the fragment is detached, and the click then does
                // nothing.
                if (activity != null) {
                    // The ad runs under the splash ad-unit string, with SplashAction and
                    // StartFragmentAction as the callbacks handed to the helper.
                    String string3 = startFragment.getString(R.string.id_splash_inter);
                    // Kotlin default-arguments bridge; the last argument marks which parameters take their defaults
                    interAdsHelper.showAdThenLoad(activity, string3, false, false, AdsManager.interstitialAdsEnabled,
                            new SplashAction(0), new StartFragmentAction(startFragment, 0));
                    return;
                }
                return;
            case 11:
                ChatListViewModel viewModel = ((ChatListFragment) this.target).getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow allSelected = viewModel.allSelected;
                // Toggle: if everything is already selected, unselectAll() runs; otherwise every
                // item is replaced by a selected copy.
                if (((Boolean) allSelected.getValue()).booleanValue()) {
                    viewModel.unselectAll();
                    return;
                }
                kotlinx.coroutines.flow.MutableStateFlow chatItems = viewModel.chatItems;
                // The snapshot copy is mapped into a new list of the same size, for example 3
                // items become 3 selected copies in the same order.
                ArrayList items = new ArrayList((Collection) chatItems.getValue());
                ArrayList arrayList = new ArrayList(items.size());
                for (ChatItem2 item : (ArrayList<ChatItem2>) items) {
                    arrayList.add(ChatItem2.withSelection(item, true));
                }
                // retry until the state flow accepts the update
                Object currentItems;
                // The item list is written before allSelected becomes TRUE, so an observer that
                // sees the flag already finds the selected list.
                do {
                    currentItems = chatItems.getValue();
                } while (!chatItems.compareAndSet(currentItems, arrayList));
                Object currentSelected;
                do {
                    currentSelected = allSelected.getValue();
                } while (!allSelected.compareAndSet(currentSelected, Boolean.TRUE));
                return;
            case 12:
                ((QuabeVioFragment) this.target).getCoreViewModel().toggleSelectAll();
                return;
            case 13:
                ((HomeCallback) this.target).invoke();
                return;
            case 14:
                ((HomeCallback) this.target).invoke();
                return;
            case 15:
                ((WaPhotosFragment) this.target).getRecoveryViewModel().toggleSelectAll();
                return;
            case 16:
                // Same toggle as case 11, applied to this view model's chats flow and `ChatItem`
                // entries.
                UserChatViewModel viewModel2 = ((UserChatFragment) this.target).getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow allSelected2 = viewModel2.allSelected;
                if (((Boolean) allSelected2.getValue()).booleanValue()) {
                    viewModel2.unselectAll();
                    return;
                }
                kotlinx.coroutines.flow.MutableStateFlow chats = viewModel2.chats;
                ArrayList items2 = new ArrayList((Collection) chats.getValue());
                ArrayList arrayList2 = new ArrayList(items2.size());
                for (ChatItem item2 : (ArrayList<ChatItem>) items2) {
                    arrayList2.add(ChatItem.withSelection(item2, true));
                }
                // retry until the state flow accepts the update
                Object currentChats;
                // The chats are replaced first and the allSelected flag second, the same order as
                // in case 11.
                do {
                    currentChats = chats.getValue();
                } while (!chats.compareAndSet(currentChats, arrayList2));
                Object currentSelected2;
                do {
                    currentSelected2 = allSelected2.getValue();
                } while (!allSelected2.compareAndSet(currentSelected2, Boolean.TRUE));
                return;
            case 17:
                ((WaVideoFragment) this.target).getCoreViewModel().toggleSelectAll();
                return;
            case 18:
                ((com.google.android.material.datepicker.n_2) this.target).g();
                throw null;
            case 19:
                PremiumDialog premiumDialog = (PremiumDialog) this.target;
                FragmentActivity requireActivity = premiumDialog.requireActivity();
                // When c_2.x returns true for the activity, a fresh `BillingManager` is built from
                // context and activity and queried for earlier purchases; otherwise c_2.P is
                // called with the context.
                if (com.bumptech.glide.c_2.x(requireActivity)) {
                    Object billingManager = BillingManager.INSTANCE;
                    Context requireContext2 = premiumDialog.requireContext();
                    FragmentActivity requireActivity2 = premiumDialog.requireActivity();
                    BillingManager billingManager2 = new BillingManager(requireContext2, requireActivity2);
                    FragmentActivity requireActivity3 = premiumDialog.requireActivity();
                    billingManager2.queryOldPurchases(requireActivity3);
                    return;
                }
                // getContext() is used here rather than requireContext(), so a dialog with no
                // context does nothing instead of throwing.
                Context context = premiumDialog.getContext();
                if (context != null) {
                    com.bumptech.glide.c_2.P(context);
                    return;
                }
                return;
            case 20:
                ((AppDialog) this.target).dismiss();
                return;
            case 21:
                ((FileGridAdapter) this.target).clickListener.invoke();
                return;
            case 22:
                RecentDeletedFullListFragment recentDeletedFullListFragment = (RecentDeletedFullListFragment) this.target;
                // When no nav controller is found, nothing happens; otherwise G receives the
                // controller together with this fragment's own destination id.
                androidx.navigation.d_2 navHolder2 = android.support.v4.media.session.b_2.j(recentDeletedFullListFragment); NavController navController2 = navHolder2 != null ? navHolder2.a : null;
                if (navController2 != null) {
                    android.support.v4.media.session.b_2.G(navController2, R.id.recentDeletedFullListFragment);
                    return;
                }
                return;
            default:
                ((y8.a_2) this.target).invoke();
                return;
        }
    }
}
