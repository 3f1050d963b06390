/*
 * Lazy callback for the history screen whose result depends on kind: kind 0 builds a
 * HistoryBackPressedCallback for the fragment, and any other kind dismisses the fragment's
 * clear-history dialog and returns Unit.
 */
package app.datastore;

import androidx.appcompat.app.AppCompatDialog;

import com.dradera.recoverdata.nosave.view.HistoryListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryProvider implements Function0 {
    public final int kind;
    public final HistoryListFragment fragment;

    public ClearHistoryProvider(HistoryListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new HistoryBackPressedCallback(fragment);
            default: {
                // The dialog field must already be set. If it is null, the Kotlin lateinit check
                // throws instead of dismissing.
                AppCompatDialog clearHistoryBs = fragment.clearHistoryBs;
                if (clearHistoryBs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clearHistoryBs");
                    throw null;
                }
                clearHistoryBs.dismiss();
                return Unit.INSTANCE;
            }
        }
    }

}
