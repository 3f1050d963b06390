/*
 * q() runs the optional onToggled callback; f keeps the field the icon belongs to.
 */
package F4;

import android.widget.EditText;

/** Password toggle end icon of a text field: f is the field; q() refreshes the icon's state. */
public class v_2 {
    public EditText f;
    public Runnable onToggled;

    public void q() {
        if (onToggled != null) {
            onToggled.run();
        }
    }
}
