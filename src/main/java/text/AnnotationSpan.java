/*
 * An immutable holder of the annotation text and its position code; the KEY_ constants name these
 * two values.
 */
package text;

/** A span that shows annotation text (e.g. ruby) over or beside the spanned text. */
public final class AnnotationSpan {
    public static final String KEY_TEXT = "text";
    public static final String KEY_POSITION = "position";

    public final String text;
    /** Where the annotation is drawn relative to the text (over, under, ...). */
    public final int position;

    public AnnotationSpan(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
