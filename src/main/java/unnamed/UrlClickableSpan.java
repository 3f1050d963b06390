/*
 * A text span that opens its URL with a VIEW intent when tapped and draws its text in a fixed
 * color with no underline. If starting the activity throws, the span looks up the
 * browser_not_found string and hands it, with the context, to another helper instead of letting
 * the exception escape.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.jvm.internal.Intrinsics;

public final class UrlClickableSpan extends ClickableSpan {
    public final String url;
    public final int color;
    public final Context context;

    public UrlClickableSpan(Context context, int color, String url) {
        this.url = url;
        this.color = color;
        this.context = context;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        final Context context = this.context;
        // The view must be non-null, although only the stored context is used.
        Intrinsics.checkNotNullParameter(view, "widget");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.url));
            // startActivity throws ActivityNotFoundException when no app can handle the intent,
            // and the catch below covers that case along with any other exception thrown here.
            context.startActivity(intent);
        } catch (Exception e) {
            String string = context.getString(R.string.browser_not_found);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Passes the context and the browser_not_found text to c_2.Q.
            com.bumptech.glide.c_2.Q(context, string);
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Super sets the paint to the link color and turns underlining on; the two lines after it
        // override both settings, so they must run after super.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(this.color);
    }
}
