/*
 * An immutable value object for one cue. The constructor copies all seventeen arguments straight
 * into final fields with no checks or defaults, so callers must pass the absent markers
 * themselves. The KEY_ constants are short numeric strings, one per field. The bitmap has two of
 * them, and KEY_SPANS has no field of its own here.
 */
package text;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * One subtitle cue: text (or a bitmap) and where and how it is drawn. Absent values are
 * -Float.MAX_VALUE for floats and Integer.MIN_VALUE for ints. The KEY_ names are its bundle keys.
 */
public final class Caption {
    public static final String KEY_TEXT = "0";
    public static final String KEY_SPANS = "17";
    public static final String KEY_TEXT_ALIGNMENT = "1";
    public static final String KEY_MULTI_ROW_ALIGNMENT = "2";
    public static final String KEY_BITMAP_PARCELABLE = "3";
    public static final String KEY_BITMAP_BYTES = "18";
    public static final String KEY_LINE = "4";
    public static final String KEY_LINE_TYPE = "5";
    public static final String KEY_LINE_ANCHOR = "6";
    public static final String KEY_POSITION = "7";
    public static final String KEY_POSITION_ANCHOR = "8";
    public static final String KEY_TEXT_SIZE_TYPE = "9";
    public static final String KEY_TEXT_SIZE = "10";
    public static final String KEY_SIZE = "11";
    public static final String KEY_BITMAP_HEIGHT = "12";
    public static final String KEY_WINDOW_COLOR_SET = "13";
    public static final String KEY_WINDOW_COLOR = "14";
    public static final String KEY_VERTICAL_TYPE = "15";
    public static final String KEY_SHEAR_DEGREES = "16";

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    /**
     * windowColorSet records whether windowColor holds a real value, because a colour int can take
     * any value, the absent marker included.
     */
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    /**
     * Six floats and six ints sit in one positional list, so swapped arguments still compile; keep
     * the argument order in step with the fields.
     */
    public Caption(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment,
            Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
            int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet,
            int windowColor, int verticalType, float shearDegrees) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}
