/*
 * Adapter for the language list: it binds each LanguageItem to a row with its flag, name and a
 * radio-style mark, and keeps the current choice as a position, name and code. Until a row is
 * tapped selectedPosition is -1 and rows are marked by comparing their code with the stored
 * language preference; after a tap the mark follows the tapped position. Taps go through
 * LanguageItemClickListener, which reports the item to listener and calls notifyDataSetChanged so
 * every row is rebound.
 */
package app.language;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import prefs.PrefManager;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import model.LanguageItem;

import recycler.ItemChangeAdapter;
import recycler.RecyclerHolder;

import com.bumptech.glide.request.RequestOptions;

public final class LanguagePresenter extends ItemChangeAdapter {
    public final PrefManager prefs;
    /**
     * Row positions index straight into this list, and each click listener captures the position
     * it was bound with.
     */
    public final ArrayList languages;
    /**
     * Called with the tapped LanguageItem before the selection fields change.
     */
    public final Function1 listener;
    /**
     * -1 means no row picked; binding then falls back to the stored preference.
     */
    public int selectedPosition;
    public String selectedName;
    public String selectedCode;

    /**
     * prefManager may be null; the selection starts empty with the device locale's name and code.
     */
    public LanguagePresenter(PrefManager prefManager, ArrayList arrayList, Function1<? super LanguageItem, kotlin.Unit> actionDispatcher) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.prefs = prefManager;
        this.languages = arrayList;
        this.listener = actionDispatcher;
        this.selectedPosition = -1;
        String displayName = Locale.getDefault().getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
        this.selectedName = displayName;
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        this.selectedCode = language;
    }

    /** The code of the language picked in the list (the device language until one is picked). */
    public final String getLanguageCode() {
        return this.selectedCode;
    }

    /** The shown name of the language picked in the list. */
    public final String getLanguageName() {
        return this.selectedName;
    }

    @Override // recycler.ItemChangeAdapter
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override // recycler.ItemChangeAdapter
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int i2) {
        String string;
        Object obj = this.languages.get(i2);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        LanguageItem languageItem = (LanguageItem) obj;
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) recyclerHolder;
        ImageView imageView = languageViewHolder.flagIcon;
        RequestManager requestManager = Glide.with(imageView);
        Drawable drawable = languageItem.flag;
        requestManager.getClass();
        requestManager.load(drawable).apply((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
        TextView textView = languageViewHolder.languageName;
        textView.setText(languageItem.name);
        // A new listener is made on every bind so it carries this bind's position and item; a
        // recycled row gets its listener replaced.
        LanguageItemClickListener languageItemClickListener = new LanguageItemClickListener(this, i2, languageItem);
        View view = recyclerHolder.itemView;
        view.setOnClickListener(languageItemClickListener);
        int i3 = this.selectedPosition;
        ImageView imageView2 = languageViewHolder.selectIcon;
        // Two modes: a picked position marks just that row, while -1 lets the stored preference
        // decide.
        if (i3 != -1) {
            if (i2 == i3) {
                Log.d("TAG", "onBindViewHolder: " + this.selectedPosition);
                imageView2.setImageResource(R.drawable.ic_radio_selected);
                languageViewHolder.checkView.setBackgroundResource(R.drawable.selected_lang_bg);
            } else {
                imageView2.setImageResource(R.drawable.ic_radio_unselected);
                view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.lang_un_selected));
            }
        } else {
            // With no PrefManager the string stays null, so no row whose code is non-null gets the
            // selected look.
            PrefManager prefManager = this.prefs;
            if (prefManager != null) {
                String language = Locale.getDefault().getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                // Falls back to the device language, so with nothing saved the row whose code
                // equals, e.g., "en" on an English device is marked.
                string = ((SharedPreferences) prefManager.preferences).getString("changeLanguage", language);
            } else {
                string = null;
            }
            // areEqual is null-tolerant, so a null string simply fails to match instead of
            // throwing.
            if (Intrinsics.areEqual(string, languageItem.code)) {
                imageView2.setImageResource(R.drawable.ic_radio_selected);
                view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.selected_lang_bg));
                textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
            } else {
                imageView2.setImageResource(R.drawable.ic_radio_unselected);
                view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.lang_un_selected));
                textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
            }
        }
    }

    @Override // recycler.ItemChangeAdapter
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent supplies layout params but the list adds the row
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_language, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LanguageViewHolder(inflate);
    }
}
