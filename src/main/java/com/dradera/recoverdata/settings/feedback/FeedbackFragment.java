/*
 * Inflates fragment_feedback, checks that six required child views exist, and keeps them in a
 * LayoutBinding. onViewCreated then attaches FeedbackClickListener instances, built with 1 and 0,
 * to btnSubmit and imgBackArrow. One lazily created FeedbackBackPressCallback is added to the
 * activity's back dispatcher on every resume and removed on every pause, so it stays registered
 * only while the fragment is resumed.
 */
package com.dradera.recoverdata.settings.feedback;

import feedback.settings.FeedbackBackPressCallback;
import feedback.settings.FeedbackClickListener;
import feedback.settings.FeedbackHiltBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;

import app.datastore.LayoutBinding;

import app.viewbinding.ViewFinder;

public final class FeedbackFragment extends FeedbackHiltBase {
    /**
     * The binding stays null until onCreateView succeeds. getBinding does no check, so
     * onViewCreated depends on onCreateView having run first.
     */
    public LayoutBinding binding;
    /**
     * Being lazy, it yields one shared instance, so onPause removes the same callback object that
     * onResume added.
     */
    public final Lazy backCallback = kotlin.LazyKt.lazy(() -> new FeedbackBackPressCallback(this));

    public FeedbackFragment() {
        super();
    }

    public final LayoutBinding getBinding() {
        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_feedback, container, false);
        // id tracks the view being checked so the exception can name the first one missing. For
        // example, if edtDetails is absent, id still holds R.id.edtDetails when the checks fall
        // through.
        int id = R.id.btnSubmit;
        AppCompatButton btnSubmit = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.btnSubmit);
        if (btnSubmit != null) {
            id = R.id.constraintLayout7;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.constraintLayout7) != null) {
                id = R.id.edtDetails;
                EditText edtDetails = (EditText) ViewFinder.findChildViewById(view, R.id.edtDetails);
                if (edtDetails != null) {
                    id = R.id.imgBackArrow;
                    ImageView imgBackArrow = (ImageView) ViewFinder.findChildViewById(view, R.id.imgBackArrow);
                    if (imgBackArrow != null) {
                        // The root view is cast to FrameLayout and passed to LayoutBinding twice,
                        // first and fifth, with a final argument of 13.
                        FrameLayout rootLayout = (FrameLayout) view;
                        id = R.id.textView24;
                        if ((TextView) ViewFinder.findChildViewById(view, R.id.textView24) != null) {
                            id = R.id.textView42;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.textView42) != null) {
                                binding = new LayoutBinding(rootLayout, btnSubmit, edtDetails, imgBackArrow, rootLayout, 13);
                                FrameLayout root = (FrameLayout) getBinding().root;
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some findChildViewById call returned null, and it reports that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // Removing on pause keeps a paused fragment from handling back presses.
        super.onPause();
        ((FeedbackBackPressCallback) backCallback.getValue()).remove();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            // The callback is added only when both the activity and its dispatcher are non-null.
            if (dispatcher != null) {
                dispatcher.addCallback((FeedbackBackPressCallback) backCallback.getValue());
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutBinding submitBinding = getBinding();
        // The listener built with 1 goes on actionView, which is read as the AppCompatButton. The
        // one built with 0 goes on navigationView, which is read as the ImageView.
        FeedbackClickListener submitListener = new FeedbackClickListener(this, 1);
        ((AppCompatButton) submitBinding.actionView).setOnClickListener(submitListener);
        LayoutBinding backBinding = getBinding();
        FeedbackClickListener backListener = new FeedbackClickListener(this, 0);
        ((ImageView) backBinding.navigationView).setOnClickListener(backListener);
    }
}
