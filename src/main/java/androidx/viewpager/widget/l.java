/*
 * Adds no behavior to ViewPager; its two constructors cover creation from code and inflation from
 * layout XML.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AndroidX's ViewPager under its minified name. */
public class l extends ViewPager {
    public l(Context context) {
        super(context);
    }

    public l(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
