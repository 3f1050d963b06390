/*
 * Static helpers that generated hashCode, toString and registration code call instead of inline
 * steps. Each paired name forwards unchanged, so the two behave identically.
 */
package util;

/**
 * The outlined arithmetic steps of the generated hashCode methods.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** One hash-code step over a boolean field: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        // With hash 2, multiplier 31 and false: (2 + 1237) * 31 = 38409.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The error for a callback set that had to be empty: names the first callback still in it. */
    public static IllegalStateException fromIterator(java.util.Iterator<?> iterator) {
        // next() is called once, so the iterator must have an element or NoSuchElementException is
        // thrown, and the iterator is left advanced by one.
        return new IllegalStateException("Callback " + iterator.next() + " was still registered.");
    }

    /** Appends value then end to sb and returns the text (the tail of a data class toString). */
    public static String appendAndBuild(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        // A builder holding "Args(flag=" with true and ')' gives "Args(flag=true)".
        return sb.toString();
    }

    /** The same hash-code step under the name the navigation-args classes call. */
    public static int combineHash(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    /** Appends a boolean field and the closing character; the finished text. */
    public static String appendField(StringBuilder sb, boolean value, char end) {
        return appendAndBuild(sb, value, end);
    }

    /**
     * The flag of one language entry: checks that the entry's shown name was read (message names
     * the call it came from) and returns the drawable resId of the context.
     */
    public static android.graphics.drawable.Drawable checkedDrawable(android.content.Context context, String name, String message, int resId) {
        // name is only tested for null and is not used otherwise; message supplies the start of
        // the exception text.
        if (name == null) {
            throw new NullPointerException(message + " must not be null");
        }
        android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, resId);
        // A null from getDrawable becomes an IllegalStateException naming the id, so a returned
        // drawable is never null.
        if (drawable == null) {
            throw new IllegalStateException("Drawable " + resId + " not found");
        }
        return drawable;
    }
}
