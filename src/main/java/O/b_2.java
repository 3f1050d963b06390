/*
 * Forwards alpha replacement to ColorUtils.
 */
package O;

import androidx.core.graphics.ColorUtils;

/** androidx.core.graphics.ColorUtils under its minified name: e = setAlphaComponent. */
public final class b_2 {
    private b_2() {
    }

    public static int e(int color, int alpha) {
        // Replaces only the top byte: color 0xFF112233 with alpha 0x80 gives 0x80112233. An alpha
        // outside 0-255 throws.
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
