/*
 * Stores three int codes for the marks (style, fill and position) in final fields; the KEY_
 * strings name the same three values.
 */
package text;

/** A span that puts emphasis marks (dots, circles, sesame) on each spanned character. */
public final class EmphasisSpan {
    public static final String KEY_STYLE = "style";
    public static final String KEY_FILL = "fill";
    public static final String KEY_POSITION = "position";

    public final int style;
    public final int fill;
    public final int position;

    public EmphasisSpan(int style, int fill, int position) {
        this.style = style;
        this.fill = fill;
        this.position = position;
    }
}
