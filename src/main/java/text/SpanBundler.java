/*
 * Turns one span into a flat Bundle through a single static method. Callers supply the type code
 * and any extra parameters, and the range and flags are read from the Spanned itself.
 */
package text;

import android.os.Bundle;
import android.text.Spanned;

/** Writes one span of a caption's text into a bundle: its range, flags, type and parameters. */
public final class SpanBundler {
    public static final String KEY_START = "start";
    public static final String KEY_END = "end";
    public static final String KEY_FLAGS = "flags";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PARAMS = "params";

    private SpanBundler() {
    }

    public static Bundle bundleSpan(Spanned spanned, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_START, spanned.getSpanStart(span));
        bundle.putInt(KEY_END, spanned.getSpanEnd(span));
        bundle.putInt(KEY_FLAGS, spanned.getSpanFlags(span));
        bundle.putInt(KEY_TYPE, type);
        // With null params no KEY_PARAMS entry is written, so a reader finds the key missing
        // rather than an empty bundle.
        if (params != null) {
            bundle.putBundle(KEY_PARAMS, params);
        }
        return bundle;
    }
}
