/*
 * Casts the target by kind: 3 selects the video screen, and every other kind, not only 1, selects
 * the documents screen. Each branch dismisses the sheet if it exists. It then either runs the main
 * action or performs a back press.
 */
package callbacks;

import android.view.View;

import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;

/**
 * The confirm button of a scan screen's confirm sheet (kind 1 the documents screen, 3 the videos
 * screen): closes the sheet and, when the sheet was opened to recover ({@code recover} true),
 * starts recovering the selected files; confirming a "leave?" sheet closes the screen.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final Object target;
    public final boolean recover;
    public final int kind;

    public BottomSheetClickListener(Object target, boolean recover, int kind) {
        this.target = target;
        this.recover = recover;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                VideoRecoveryFragment fragment = (VideoRecoveryFragment) target;
                // The sheet field may be null, so dismiss is guarded, and the click still goes on
                // to the action.
                if (fragment.bottomSheet != null) {
                    fragment.bottomSheet.dismiss();
                }
                if (recover) {
                    fragment.onMainActionClick();
                } else if (fragment.getActivity() != null) {
                    // The screen's own back callback steps aside so the press leaves the screen.
                    fragment.callback.setEnabled(false);
                    // The dispatcher gives a back press to the most recently added enabled
                    // callback. Disabling the screen's callback first lets the press fall through
                    // to the activity's default handling, and the callback stays disabled
                    // afterwards.
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
            default: {
                DocsRecoveryFragment fragment = (DocsRecoveryFragment) target;
                if (fragment.bottomSheetDialog != null) {
                    fragment.bottomSheetDialog.dismiss();
                }
                // Same flow as the video branch: with recover false and no activity attached, only
                // the dismissal happens.
                if (recover) {
                    fragment.onMainActionClick();
                } else if (fragment.getActivity() != null) {
                    // Confirmed leaving: the screen's own back callback steps aside and the scan
                    // screen closes.
                    fragment.callback.setEnabled(false);
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
        }
    }
}
