/*
 * Holds the four views of one language row, looked up once when the holder is created so each bind
 * reuses them instead of searching the layout again.
 */
package app.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.jvm.internal.Intrinsics;

import recycler.RecyclerHolder;

public final class LanguageViewHolder extends RecyclerHolder {
    public final ImageView selectIcon;
    public final TextView languageName;
    public final ImageView flagIcon;
    public final View checkView;

    public LanguageViewHolder(View view) {
        // Each lookup is null-checked straight away, so a row layout missing any of these ids
        // fails here when the holder is made rather than later during binding.
        super(view);
        View findViewById = view.findViewById(R.id.ivSelectUnSelect);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.selectIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvLanguage);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.languageName = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.ivFlag);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.flagIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.viewCheck);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        // Kept as a plain View; the adapter only ever changes its background.
        this.checkView = findViewById4;
    }
}
