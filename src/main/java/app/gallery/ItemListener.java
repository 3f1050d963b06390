/*
 * Callback for the deep-scan footer. invoke() runs onDeepScan() and returns Unit.INSTANCE,
 * matching a Kotlin () -> Unit.
 */
package app.gallery;

import kotlin.Unit;

/**
 * Told when the "try deep scan" footer of the recently-deleted grid is tapped. invoke() is the
 * same call, for callers that hold it as a plain action.
 */
public interface ItemListener {
    void onDeepScan();

    default Object invoke() {
        onDeepScan();
        return Unit.INSTANCE;
    }
}
