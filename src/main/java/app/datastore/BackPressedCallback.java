/*
 * Adapts a Kotlin lambda to the back-press dispatcher: each handled press calls onBack once and
 * ignores what it returns.
 */
package app.datastore;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** A back handler, enabled from the start, that runs the given action on each back press. */
public class BackPressedCallback extends OnBackPressedCallback {
    public final Function0<?> onBack;

    public BackPressedCallback(Function0<?> onBack) {
        super(true);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBack.invoke();
    }
}
