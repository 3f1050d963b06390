/*
 * Extends AppCompatCheckBox without adding behavior, so layouts can name this class.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The AppCompat check box the app's themed check boxes build on. */
public class CompatCheckBox extends AppCompatCheckBox {
    /**
     * Layout inflation calls this two-argument constructor. Since there is no one-argument form,
     * code must pass attrs too, which may be null.
     */
    public CompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
