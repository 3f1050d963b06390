/*
 * Provides both lazy values of BottomSheetController through one Function0 whose invoke switches
 * on type. The inflate branch checks eight child ids in a fixed order. It throws
 * NullPointerException naming the first id it cannot find. Only the root and five of the found
 * views go into the binding. The description, image and title views are only checked for presence.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import databinding.WaNewFeatureDialogBinding;

import kotlin.jvm.functions.Function0;

import app.viewbinding.ViewFinder;

// Type 0 inflates the dialog binding, any other type creates the countdown timer.
public final class ViewInflater implements Function0 {
    public final int type;
    public final BottomSheetController controller;

    public ViewInflater(BottomSheetController bottomSheetController, int type) {
        this.type = type;
        this.controller = bottomSheetController;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Inflated with a null parent and no attaching, so the dialog receives the view
                // later through setContentView.
                View inflate = LayoutInflater.from(this.controller.context)
                        .inflate(R.layout.wa_new_feature_dialog, null, false);
                // missingId always names the lookup being tried, and each success moves it to the
                // next id. If tv_new is absent, for example, the chain exits with missingId equal
                // to R.id.tv_new, and that id's name appears in the exception message.
                int missingId = R.id.description;
                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.description)) != null) {
                    missingId = R.id.iv_new_feature_img;
                    if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_new_feature_img)) != null) {
                        missingId = R.id.pos_btn;
                        Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.pos_btn);
                        if (button != null) {
                            missingId = R.id.title;
                            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.title))
                                    != null) {
                                missingId = R.id.tv_new;
                                TextView tvNew = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_new);
                                if (tvNew != null) {
                                    missingId = R.id.tv_not_now;
                                    TextView tvNotNow = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_not_now);
                                    if (tvNotNow != null) {
                                        missingId = R.id.tv_timer;
                                        TextView tvTimer = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_timer);
                                        if (tvTimer != null) {
                                            missingId = R.id.v_not_now;
                                            View vNotNow = ViewFinder.findChildViewById(inflate, R.id.v_not_now);
                                            if (vNotNow != null) {
                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                return new WaNewFeatureDialogBinding((ConstraintLayout) inflate, button, tvNew, tvNotNow, tvTimer, vNotNow);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the "package:type/entry" form, which makes the error
                // name the id in a readable way.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // A new timer is made on each invoke, but the lazy in BottomSheetController calls
                // this only once per controller.
                return new CountdownTimer(this.controller);
        }
    }
}
