/*
 * Extends RatingViewModel, whose fields hold the context, inflater, sheet and binding; show
 * creates the sheet lazily on the first call and reuses it afterwards. The star bar's changes go
 * to a RatingBarListener built around this object.
 */
package com.dradera.recoverdata.settings.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.compat.OnboardingBinding;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.jvm.functions.Function0;

import rating.RatingBarListener;
import rating.RatingViewModel;

import sheet.SheetDialog;

/**
 * The rate-us bottom sheet of the settings screen: a star bar; a high rating opens the app's
 * store page, a low one runs feedbackAction (the settings screen opens its feedback form).
 */
public final class RateUsBottomSheetManager extends RatingViewModel {

    public RateUsBottomSheetManager(Context context, LayoutInflater inflater, Function0 feedbackAction) {
        super(context, inflater, feedbackAction);
    }

    /** Builds the sheet on first use and shows it. */
    public final void show() {
        if (bottomSheet == null) {
            View view = inflater.inflate(R.layout.rate_us, null, false);
            RatingBar ratingBar = ViewBindings.findChildViewById(view, R.id.rbRateUs);
            // A layout without the rbRateUs bar fails here with its resource name rather than
            // later with a bare null.
            if (ratingBar == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + view.getResources().getResourceName(R.id.rbRateUs));
            }
            // The layout's root must be a ConstraintLayout or this cast throws.
            binding = new OnboardingBinding((ConstraintLayout) view, ratingBar);
            bottomSheet = new SheetDialog(context, R.style.BottomSheetStyle);
            bottomSheet.setContentView(view);
            ratingBar.setOnRatingBarChangeListener(new RatingBarListener(this));
        }
        ((RatingBar) binding.content).setRating(0f);
        bottomSheet.show();
    }
}
