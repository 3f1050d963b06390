/*
 * q() runs the optional onTextCleared callback; i keeps the field the icon belongs to.
 */
package F4;

import android.widget.EditText;

/** Clear-text end icon of a text field: i is the field; q() refreshes the icon's visibility. */
public class d_2 {
    public EditText i;
    public Runnable onTextCleared;

    public void q() {
        if (onTextCleared != null) {
            onTextCleared.run();
        }
    }
}
