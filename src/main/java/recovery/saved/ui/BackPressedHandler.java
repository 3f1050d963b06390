/*
 * One back-press callback class serves four fragments: the constructor fixes target and kind, and
 * each press casts target to the fragment that matches kind and hands it the press.
 */
package recovery.saved.ui;

import androidx.activity.OnBackPressedCallback;

import com.dradera.evlalor.ui.uploadresult.EvlaLorResultFragment;
import com.dradera.msgrecovery.chatlist.ui.ChatListFragment;
import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;

/**
 * The back-press callback of the recovery screens, one behaviour per kind: 3 the upscale result
 * (leave when saved, else ask before leaving); 4 the WhatsApp chat
 * list (leave selection, else go back to the list); 8 the documents scan (leave selection, else ask
 * before leaving); 10 the videos scan (the same, through its back button's action).
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public BackPressedHandler(Object target, int kind) {
        // Enabled from the start, so once it is registered it takes back presses ahead of the
        // activity's default handling.
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // target must be the fragment type of its kind; a mismatch throws ClassCastException on
        // the first press.
        switch (this.kind) {
            case 3:
                ((EvlaLorResultFragment) this.target).handleBackPress();
                // The handled cases return without disabling, so the callback keeps catching later
                // presses.
                return;
            case 4:
                ((ChatListFragment) this.target).handleBackOrContinue();
                return;
            case 8:
                ((DocsRecoveryFragment) this.target).onBackClicked();
                return;
            case 10:
                ((VideoRecoveryFragment) this.target).navigateBack();
                return;
            default:
                // A kind without its own behaviour steps aside and lets the next callback (or the
                // activity) handle the press.
                setEnabled(false);
                return;
        }
    }
}
