/*
 * Reacts to a dialog being cancelled by choosing on kind: kind 0 treats target as a screen tag and
 * logs an analytics event, and every other kind tells a recovery fragment that its dialog was
 * cancelled.
 */
package app.sort;

import android.content.DialogInterface;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.dradera.recoverdata.recovery.audio.AudioRecoveryFragment;
import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;
import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Target must be of the type each kind casts to, or a ClassCastException is thrown; any
        // kind other than 0 to 3, negatives included, lands in default and is cast to the video
        // fragment.
        switch (this.kind) {
            case 0:
                AnalyticsLogger.logEvent(((String) this.target).concat("_sort_cancel"));
                return;
            case 1:
                ((AudioRecoveryFragment) this.target).onDialogCancelled(true);
                return;
            case 2:
                ((DocsRecoveryFragment) this.target).onDialogCancelled(true);
                return;
            case 3:
                ((ImageRecoveryFragment) this.target).onDialogCancelled(true);
                return;
            default:
                ((VideoRecoveryFragment) this.target).onDialogCancelled(true);
                return;
        }
    }
}
