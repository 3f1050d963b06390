// Stand-in for the Vungle (Liftoff) SDK's com.vungle.ads.internal.presenter.NativeAdPresenter: only
// what the app's dismiss listener (app.dialog.DismissListener kind 2) calls, the presenter's
// dialog-dismissed callback. No ad is presented.
package com.vungle.ads.internal.presenter;

import android.app.Dialog;
import android.content.DialogInterface;

public final class NativeAdPresenter {
    /** The dialog the presenter shows (privacy/close confirmation), null when none is open. */
    public Dialog currentDialog;

    /** The dialog's dismiss callback: the presenter forgets the dialog that was just closed. */
    public static void b(NativeAdPresenter presenter, DialogInterface dialog) {
        presenter.currentDialog = null;
    }
}
