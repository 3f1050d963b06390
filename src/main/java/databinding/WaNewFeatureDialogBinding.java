/*
 * Gives typed access to the wa_new_feature_dialog views. inflate builds the layout without a
 * parent and passes it to bind, which finds the five child views by id and refuses to build the
 * binding if any is missing. The public constructor lets other code create a binding from views it
 * has already checked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout wa_new_feature_dialog (the "what's new" WhatsApp-feature sheet). Built by
 * app.dialog.ViewInflater, which checks the views and calls the constructor.
 */
public final class WaNewFeatureDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button posBtn;
    public final TextView tvNew;
    public final TextView tvNotNow;
    public final TextView tvTimer;
    public final View vNotNow;

    /**
     * Takes the views as given, with no null checks, so the caller must pass non-null views.
     */
    public WaNewFeatureDialogBinding(ConstraintLayout rootView, Button posBtn, TextView tvNew,
            TextView tvNotNow, TextView tvTimer, View vNotNow) {
        this.rootView = rootView;
        this.posBtn = posBtn;
        this.tvNew = tvNew;
        this.tvNotNow = tvNotNow;
        this.tvTimer = tvTimer;
        this.vNotNow = vNotNow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WaNewFeatureDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.wa_new_feature_dialog, null, false));
    }

    public static WaNewFeatureDialogBinding bind(View view) {
        Button posBtn = view.findViewById(R.id.pos_btn);
        TextView tvNew = view.findViewById(R.id.tv_new);
        TextView tvNotNow = view.findViewById(R.id.tv_not_now);
        TextView tvTimer = view.findViewById(R.id.tv_timer);
        View vNotNow = view.findViewById(R.id.v_not_now);
        // All five views are required: one missing id means the layout does not match, and the
        // binding fails at once with a NullPointerException instead of handing out a null field.
        if (posBtn == null || tvNew == null || tvNotNow == null || tvTimer == null || vNotNow == null) {
            throw new NullPointerException("Missing required view in wa_new_feature_dialog");
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        return new WaNewFeatureDialogBinding((ConstraintLayout) view, posBtn, tvNew, tvNotNow, tvTimer, vNotNow);
    }
}
