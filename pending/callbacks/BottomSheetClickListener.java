package callbacks;

import android.view.View;

import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;

/**
 * The confirm button of a scan screen's confirm sheet. Kind 1, the documents screen: closes the
 * sheet and, when the sheet was opened to recover ({@code recover} true), starts recovering the
 * selected documents; a "leave?" sheet only closes.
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
            default: {
                DocsRecoveryFragment fragment = (DocsRecoveryFragment) target;
                if (fragment.bottomSheetDialog != null) {
                    fragment.bottomSheetDialog.dismiss();
                }
                if (recover) {
                    fragment.onMainActionClick();
                } else if (fragment.getActivity() != null) {
                    // Confirmed leaving: the scan screen closes.
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                return;
            }
        }
    }
}
