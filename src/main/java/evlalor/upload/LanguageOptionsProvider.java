/*
 * Supplies, through Function0.invoke, one of two lazily computed values chosen by the index given
 * at construction. Index 0 returns the object built by RouterWorker.createNotificationHelper, and
 * every other index returns a freshly built list of LanguageItem entries for a language picker.
 * Each entry pairs a display name read from the held Context's string resources with a short
 * language code and a flag drawable resolved through MathUtils.checkedDrawable. getAllLanguages is
 * a typed shortcut that takes the list path whatever index this instance holds.
 */
package evlalor.upload;

import android.content.Context;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.ui.upload.RouterWorker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import model.LanguageItem;
import util.MathUtils;

/**
 * Implements the raw Function0 so instances can be passed wherever a Kotlin no-argument lambda is
 * expected; the return type is therefore Object and callers must cast.
 */
public final class LanguageOptionsProvider implements Function0 {
    /**
     * Branch selector for invoke: 0 picks the notification helper, and any other value, negative
     * ones included, picks the language list.
     */
    public final int index;
    /**
     * Used both for resource lookups and as the argument handed to RouterWorker, and held for the
     * provider's whole lifetime.
     */
    public final Context context;

    public LanguageOptionsProvider(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    /** The language list (any index but 0), as the settings language screen builds it. */
    public LanguageOptionsProvider(Context context) {
        // Delegates with index 1 so invoke takes its default branch.
        this(context, 1);
    }

    /** The 26 languages of the picker, each with its shown name, code and flag. */
    @SuppressWarnings("unchecked")
    public final java.util.List<LanguageItem> getAllLanguages() {
        // Builds a throwaway provider with index 1 instead of calling this.invoke, so an instance
        // created with index 0 still yields the list; the unchecked cast holds because the default
        // branch returns only LanguageItem lists.
        return (java.util.List<LanguageItem>) new LanguageOptionsProvider(this.context, 1).invoke();
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: each call builds new objects and rereads strings from the Context's
        // current resources.
        switch (this.index) {
            case 0:
                Context context = this.context;
                return RouterWorker.createNotificationHelper(context);
            default:
                Context context2 = this.context;
                // Each language name is fetched once and reused for its flag entry.
                String name;
                // Java evaluates arguments left to right, so in each entry the assignment to name
                // runs before checkedDrawable reads it. For the Arabic entry, name holds the
                // Arabic string when it is passed with R.drawable.flag_saudia. Reordering these
                // arguments would read the previous entry's name, or break definite assignment for
                // the first entry. Entries follow a fixed alphabetical order of their English
                // resource names, so list positions stay stable between calls.
                return CollectionsKt.listOf(
                        new LanguageItem(name = context2.getString(R.string.Arabic), "ar", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_saudia)),
                        new LanguageItem(name = context2.getString(R.string.Bengali), "bn", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_bangli)),
                        new LanguageItem(name = context2.getString(R.string.Chinese), "zh", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_china)),
                        new LanguageItem(name = context2.getString(R.string.Czech), "cs", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_czech)),
                        new LanguageItem(name = context2.getString(R.string.Netherlands_Dutch), "nl", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_dutch)),
                        new LanguageItem(name = context2.getString(R.string.English), "en", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_english)),
                        new LanguageItem(name = context2.getString(R.string.French), "fr", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_french)),
                        new LanguageItem(name = context2.getString(R.string.German), "de", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_german)),
                        new LanguageItem(name = context2.getString(R.string.Hindi), "hi", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_india)),
                        new LanguageItem(name = context2.getString(R.string.Indonesian), "in", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_polish)),
                        new LanguageItem(name = context2.getString(R.string.Italian), "it", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flog_itlay)),
                        new LanguageItem(name = context2.getString(R.string.Japanese), "ja", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_japan)),
                        new LanguageItem(name = context2.getString(R.string.Korean), "ko", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_korea)),
                        new LanguageItem(name = context2.getString(R.string.Malay), "ms", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_malay)),
                        new LanguageItem(name = context2.getString(R.string.Persian), "fa", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_persian)),
                        new LanguageItem(name = context2.getString(R.string.Polish), "pl", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_polish)),
                        new LanguageItem(name = context2.getString(R.string.Portuguese), "pt", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_portgues)),
                        new LanguageItem(name = context2.getString(R.string.Russian), "ru", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_russia)),
                        new LanguageItem(name = context2.getString(R.string.Spanish), "es", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_spain)),
                        new LanguageItem(name = context2.getString(R.string.Swedish), "sv", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.ic_swedish)),
                        new LanguageItem(name = context2.getString(R.string.Tamil), "ta", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_tamil)),
                        new LanguageItem(name = context2.getString(R.string.Thai), "th", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_thai)),
                        new LanguageItem(name = context2.getString(R.string.Turkish), "tr", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_turkey)),
                        new LanguageItem(name = context2.getString(R.string.Ukrainian), "uk", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_ukrain)),
                        new LanguageItem(name = context2.getString(R.string.Urdu), "ur", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_pakistan)),
                        new LanguageItem(name = context2.getString(R.string.Vietnamese), "vi", MathUtils.checkedDrawable(context2, name, "getString(...)", R.drawable.flag_vietnam))
                );
        }
    }
}
