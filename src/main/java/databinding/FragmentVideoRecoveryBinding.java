/*
 * Inflates the video recovery layout and hands all view lookup to RecoveryBinding.bind. It wraps
 * that result in the shared VideoRecoveryBinding base type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import bindings.RecoveryBinding;

/**
 * View binding of layout fragment_video_recovery: the views of the scan-and-recover screens
 * (see {@link RecoveryBinding}), the video list shown as a grid.
 */
public final class FragmentVideoRecoveryBinding extends filebinding.VideoRecoveryBinding {

    private FragmentVideoRecoveryBinding(RecoveryBinding views) {
        super(views);
    }

    public static FragmentVideoRecoveryBinding inflate(LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_* attributes from the XML are not resolved
        // against any container.
        return bind(inflater.inflate(R.layout.fragment_video_recovery, null, false));
    }

    public static FragmentVideoRecoveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_video_recovery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentVideoRecoveryBinding bind(View view) {
        // Any missing-view failure comes from RecoveryBinding.bind, because this class adds no
        // checks of its own.
        return new FragmentVideoRecoveryBinding(RecoveryBinding.bind(view));
    }
}
