package textwatch;

import android.text.TextWatcher;

/** A text watcher an input field holds while its screen is shown, removed again when it closes. */
public interface InputTextWatcher extends TextWatcher {
}
