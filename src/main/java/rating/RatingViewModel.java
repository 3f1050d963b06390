/*
 * Abstract holder shared by the rate-us sheet and its star listener; subclasses pass the three
 * fixed values up, while binding and bottomSheet stay null until assigned from outside.
 */
package rating;

import android.content.Context;
import android.view.LayoutInflater;

import app.compat.OnboardingBinding;

import kotlin.jvm.functions.Function0;

import sheet.SheetDialog;

/**
 * What a rate-us sheet holds (the settings handlers read it under this name): where to inflate
 * it, its binding and dialog once built, and the feedback action a low rating runs.
 */
public abstract class RatingViewModel {
    public final Context context;
    public final LayoutInflater inflater;
    public final Function0 feedbackAction;
    public OnboardingBinding binding;
    public SheetDialog bottomSheet;

    protected RatingViewModel(Context context, LayoutInflater inflater, Function0 feedbackAction) {
        this.context = context;
        this.inflater = inflater;
        this.feedbackAction = feedbackAction;
    }

    /**
     * Does nothing until bottomSheet is assigned, so the star listener may call it at any time.
     */
    public final void dismiss() {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }
}
