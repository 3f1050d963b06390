package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;

/**
 * Touch on a scan screen's select-all checkbox: marks the coming check change as the user's own
 * (kind 3 the documents screen: allSelected; 5 the videos screen: isAllSelected), so only a real tap selects or unselects every file.
 * The touch itself is left to the checkbox (returns false).
 */
public final class ViewTouchHandler implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public ViewTouchHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 3) {
            ((DocsRecoveryFragment) target).allSelected = true;
        } else if (kind == 5) {
            ((VideoRecoveryFragment) target).isAllSelected = true;
        }
        return false;
    }
}
