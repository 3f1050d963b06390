/*
 * A CountDownTimer that runs for 10 s and ticks every 1 s, writing the remaining whole seconds
 * into tvTimer. When it finishes, it enables tvNotNow and posts a ViewTask of type 3 on vNotNow.
 */
package app.dialog;

import android.os.CountDownTimer;
import android.view.View;

import tasks.ViewTask;

public final class CountdownTimer extends CountDownTimer {
    public final BottomSheetController owner;

    public CountdownTimer(BottomSheetController bottomSheetController) {
        super(10000L, 1000L);
        this.owner = bottomSheetController;
    }

    @Override
    public final void onFinish() {
        this.owner.getBinding().tvNotNow.setEnabled(true);
        View view = this.owner.getBinding().vNotNow;
        view.post(new ViewTask(view, 3));
        com.bumptech.glide.c_2.t(this.owner.getBinding().tvTimer);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division floors the value. For example, 7600 ms left shows "7".
        this.owner.getBinding().tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
    }
}
