/*
 * Keeps a MotionLayout's transition across instance-state saves. onSaveInstanceState wraps the
 * parent's state with the current start and end constraint-set ids and the target position.
 * onRestoreInstanceState unwraps it, restores the parent, and reapplies the transition and then
 * the progress. SaveState carries these four values and is parceled through SaveStateCreator,
 * whose read order must match writeToParcel.
 */
package com.dradera.recoverdata.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

import z8.f_2;

public class SavingMotionLayout extends MotionLayout {

    public SavingMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        f_2.e(context, "context");
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        SaveState sState = null;
        if (state instanceof SaveState) {
            sState = (SaveState) state;
        }
        // Only a SaveState is restored; other Parcelable types pass through with no effect here.
        if (sState != null) {
            Parcelable parcelable = sState.superState;
            super.onRestoreInstanceState(parcelable);
            int i = sState.startState;
            int i2 = sState.endState;
            // The transition is set before the progress, since setProgress applies to the
            // transition currently set; in the reverse order the progress would land on the old
            // transition.
            y(i, i2);
            float progress = sState.progress;
            setProgress(progress);
        }
    }

    /** Sets the transition from the start to the end state (MotionLayout.setTransition). */
    private void y(int startState, int endState) {
        setTransition(startState, endState);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        int currentState1 = getStartState();
        int currentState2 = getEndState();
        // The target position is stored as progress, so a layout saved mid-animation restores at
        // the point it was heading to; for example, animating from 0.2 toward 1.0 restores at 1.0.
        float targetPosition = getTargetPosition();
        return new SaveState(superState, currentState1, currentState2, targetPosition);
    }

    public static final class SaveState implements Parcelable {

        /**
         * Parcelable requires this static CREATOR field, and SaveStateCreator reads the fields
         * back.
         */
        public static final Parcelable.Creator<SaveState> CREATOR = new SaveStateCreator();
        public final int endState;
        public final float progress;
        public final Parcelable superState;
        public final int startState;

        public SaveState(Parcelable superState, int startState, int endState, float progress) {
            this.superState = superState;
            this.startState = startState;
            this.endState = endState;
            this.progress = progress;
        }

        @Override
        public final int describeContents() {
            // No file descriptors are written, so no content flags are set.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            f_2.e(out, "dest");
            // Written in the order superState, startState, endState, progress, which
            // SaveStateCreator reads back; the flags are passed on to the nested parcelable.
            out.writeParcelable(this.superState, flags);
            out.writeInt(this.startState);
            out.writeInt(this.endState);
            out.writeFloat(this.progress);
        }
    }
}
