/*
 * Handles the language screen's clicks with one listener class, choosing behaviour by the kind
 * given at construction. Kind 0 logs an event and navigates up. Kind 1 loads the stored (or
 * device) language into the adapter, marks the separate default-language row as selected and
 * clears the list's picked row. Kind 2 forwards the click to the confirm button, and kind 3 and
 * every other value apply the chosen language through the fragment.
 */
package app.language;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import prefs.PrefManager;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentLanguageBinding;
import app.compat.SpanUtils;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.settings.lang.LanguageFragment;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final LanguageFragment fragment;

    public LanguageClickListener(LanguageFragment languageFragment, int i2) {
        this.kind = i2;
        this.fragment = languageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnalyticsLogger.logEvent("lang_frag_ui_back_press");
                SpanUtils.findNavController(this.fragment).navigateUp();
                break;
            case 1:
                LanguageFragment languageFragment = this.fragment;
                LanguagePresenter adapter = languageFragment.getAdapter();
                PrefManager pref = languageFragment.getPref();
                String language = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                // Falls back to the device language when no code was saved; e.g. with nothing
                // stored on an English-language device the adapter's code becomes "en".
                String string = ((SharedPreferences) pref.preferences).getString("changeLanguage", language);
                Intrinsics.checkNotNull(string);
                adapter.getClass();
                adapter.selectedCode = string;
                LanguagePresenter adapter2 = languageFragment.getAdapter();
                PrefManager pref2 = languageFragment.getPref();
                String displayName = Locale.getDefault().getDisplayName();
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                // The name comes from its own key with the device locale's display name as
                // fallback, read separately from the code above.
                String string2 = ((SharedPreferences) pref2.preferences).getString("CHANGE_LANGUAGE_NAME", displayName);
                Intrinsics.checkNotNull(string2);
                adapter2.getClass();
                adapter2.selectedName = string2;
                FragmentLanguageBinding fragmentLanguageBinding = languageFragment.binding;
                // Reading binding before the view is bound throws
                // UninitializedPropertyAccessException; the throw null after it is never reached.
                if (fragmentLanguageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) fragmentLanguageBinding.selectIcon).setImageResource(R.drawable.ic_radio_selected);
                FragmentLanguageBinding fragmentLanguageBinding2 = languageFragment.binding;
                if (fragmentLanguageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) fragmentLanguageBinding2.languageRow).setBackgroundResource(R.drawable.selected_lang_bg);
                // -1 means no list row is picked, which sends onBindViewHolder down its preference
                // branch for every row.
                languageFragment.getAdapter().selectedPosition = -1;
                // A full refresh is needed because any visible row may still show the selected
                // look from an earlier tap.
                languageFragment.getAdapter().notifyDataSetChanged();
                break;
            case 2:
                FragmentLanguageBinding fragmentLanguageBinding3 = this.fragment.binding;
                if (fragmentLanguageBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) fragmentLanguageBinding3.confirmButton).performClick();
                break;
            case 3:
                AnalyticsLogger.logEvent(android.support.v4.media.session.b_2.e.concat("_dn_clk"));
                this.fragment.applyLanguage();
                break;
            // Any kind above 3 behaves like kind 3 but logs no event.
            default:
                this.fragment.applyLanguage();
                break;
        }
    }
}
