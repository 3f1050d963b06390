/*
 * Opens or closes the dropdown of one AutoCompleteTextView.
 */
package F4;

import android.widget.AutoCompleteTextView;

/** Dropdown end icon of a text field: u() opens or closes the dropdown. */
public class j_2 {
    public final AutoCompleteTextView textView;

    public j_2(AutoCompleteTextView textView) {
        this.textView = textView;
    }

    public void u() {
        // isPopupShowing decides the direction, so two calls in a row open the list and then close
        // it.
        if (textView.isPopupShowing()) {
            textView.dismissDropDown();
        } else {
            textView.showDropDown();
        }
    }
}
