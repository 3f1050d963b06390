package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brarofen.global.common.ads.InterAdsHelper;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import java.util.Map;
import java.util.WeakHashMap;

import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The app's ad helpers: the "Loading ad…" overlay shown while an interstitial is about to open,
 * "show an interstitial, then go on", and a few small helpers that stand under the same name.
 */
public final class AdHelper {

    /** The overlay of each activity that has one up. */
    private static final Map<Activity, Dialog> OVERLAYS = new WeakHashMap<>();

    private AdHelper() {
    }

    // ---- the loading overlay ----------------------------------------------------------------

    /** Puts the full-screen "Loading ad…" overlay over the activity (once). */
    public static void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog existing = OVERLAYS.get(activity);
        if (existing != null && existing.isShowing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.WHITE);
        content.addView(new ProgressBar(activity));
        TextView label = new TextView(activity);
        label.setText(R.string.loading_ad);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        label.setGravity(Gravity.CENTER);
        content.addView(label);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        OVERLAYS.put(activity, dialog);
        dialog.show();
    }

    /** Puts the "Loading ad…" overlay over the activity. */
    public static void showAdLoading(Activity activity) {
        showLoading(activity);
    }

    /** Puts the "Loading ad…" overlay over the activity. */
    public static void showLoadingDialog(Activity activity) {
        showLoading(activity);
    }

    /** Takes the overlay down, if the activity has one. */
    public static void hideAdOverlay(Activity activity) {
        if (activity == null) {
            return;
        }
        Dialog dialog = OVERLAYS.remove(activity);
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    /** Takes the overlay down, if the activity has one. */
    public static void dismissAdOverlay(Activity activity) {
        hideAdOverlay(activity);
    }

    /** Takes the overlay down, if the activity has one. */
    public static void hideLoading(Activity activity) {
        hideAdOverlay(activity);
    }

    /** Whether the activity can still show a dialog or an ad. */
    public static boolean checkActivityState(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    // ---- interstitial, then go on -----------------------------------------------------------

    /**
     * Shows the held interstitial for {@code placement} (when one is held and the cooldowns
     * allow), then runs {@code then} once: after the ad closes, fails, or at once when no ad can
     * show. Premium users never see it ({@code InterAdsHelper} checks).
     */
    public static void showInterstitial(Fragment fragment, String placement, final Function0<?> then) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        showInterstitial(activity, placement, then);
    }

    /** {@link #showInterstitial(Fragment, String, Function0)} from an activity. */
    public static void showInterstitial(FragmentActivity activity, String placement, final Function0<?> then) {
        final boolean[] done = {false};
        InterAdsHelper.INSTANCE.showAd(activity, placement, false, false, true, null, event -> {
            // The helper reports an impression first: go on once, when the ad is gone or never
            // came.
            if (!done[0] && !"ad_impression".equals(event)) {
                done[0] = true;
                if (then != null) {
                    then.invoke();
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** Shows the held interstitial, then runs {@code then} once. */
    public static void showAdThen(Fragment fragment, String placement, Function0<?> then) {
        showInterstitial(fragment, placement, then);
    }

    /**
     * Shows the held interstitial and reports its course to {@code onEvent}: "ad_impression" when
     * it is on screen, then once the event that ended it ("ad_dismissed", "ad_failed", ... or ""
     * when no ad could show). Used by the scan screens' Java callbacks, which switch on the text.
     */
    public static void showAdThen(Fragment fragment, String placement, final kotlin.jvm.functions.Function1<? super String, ?> onEvent) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        final boolean[] done = {false};
        InterAdsHelper.INSTANCE.showAd(activity, placement, false, false, true, null, event -> {
            String text = event == null ? "" : event.toString();
            if ("ad_impression".equals(text)) {
                onEvent.invoke(text);
            } else if (!done[0]) {
                done[0] = true;
                onEvent.invoke(text);
            }
            return Unit.INSTANCE;
        });
    }

    /** {@link #showAdThen(Fragment, String, kotlin.jvm.functions.Function1)} under its other name. */
    public static void showInterstitialAd(Fragment fragment, String placement, kotlin.jvm.functions.Function1<? super String, ?> onEvent) {
        showAdThen(fragment, placement, onEvent);
    }

    /** The recovery scans' stored sort order (see prefs.SortPrefs). */
    public static com.dradera.recoverdata.saved.sort.SortType getSortType(Fragment fragment) {
        return prefs.SortPrefs.getSortType(fragment);
    }

    /** The app's preferences, or null when the fragment has no context. */
    public static prefs.PrefManager getPrefManager(Fragment fragment) {
        Context context = fragment.getContext();
        return context == null ? null : new prefs.PrefManager(context);
    }

    /** Shows the held interstitial, then runs {@code then} once. */
    public static void showInterstitialAd(Fragment fragment, String placement, Function0<?> then) {
        showInterstitial(fragment, placement, then);
    }

    // ---- small helpers under the same name --------------------------------------------------

    /** bundleOf(pairs). */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** bundleOf(pairs). */
    @SafeVarargs
    public static Bundle toBundle(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** The serializer that also accepts null. */
    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Hilt: whether the fragment-getContext fix is turned off for this app. */
    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Hilt: the fragment's view-model factory (the app's view-model map, {@link modules.ViewModelModule}). */
    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return helper.AdHelper.wrapViewModelFactory(fragment, delegate);
    }

    /** Preconditions.checkNotNull: the value, or NullPointerException. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
