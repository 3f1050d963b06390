/*
 * Gathers the history screen's views into one object. inflate builds the layout, bind finds the
 * eight required children by id and fails fast if any is missing, and the constructor also fills
 * alias fields so code written against other field names reaches the same views.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout fragment_history_list_saved (the "message without saving" history: back,
 * clear history, the list or its empty state, the number field with its country flag and code, and
 * the send button).
 */
public final class FragmentHistoryListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView goBack;
    public final TextView clearHistoryText;
    public final RecyclerView rvHistory;
    public final View emptyListUi;
    public final ImageView countryFlag;
    public final TextView pickCountryCode;
    public final EditText etDialpad;
    public final View sendMsgBtn;
    /** The number field and the picked country code, as the Java click handler names them. */
    public final EditText etPhone;
    public final TextView tvCountryCode;
    /** The picked country's name and dial code, as the shared country handler names them. */
    public final TextView primaryText;
    public final TextView secondaryView;

    /**
     * Public, so callers can assemble a binding from views they already hold; the aliases are set
     * here from the same arguments.
     */
    public FragmentHistoryListBinding(ConstraintLayout root, ImageView goBack, TextView clearHistoryText,
            RecyclerView rvHistory, View emptyListUi, ImageView countryFlag, TextView pickCountryCode,
            EditText etDialpad, View sendMsgBtn) {
        this.root = root;
        this.goBack = goBack;
        this.clearHistoryText = clearHistoryText;
        this.rvHistory = rvHistory;
        this.emptyListUi = emptyListUi;
        this.countryFlag = countryFlag;
        this.pickCountryCode = pickCountryCode;
        this.etDialpad = etDialpad;
        this.sendMsgBtn = sendMsgBtn;
        // etPhone is the same object as etDialpad, and tvCountryCode and secondaryView are the
        // same object as pickCountryCode, so text set through one name is read through the others.
        this.etPhone = etDialpad;
        this.tvCountryCode = pickCountryCode;
        // Unlike the other views, this lookup is not checked and also matches root itself, so
        // primaryText is null when the layout has no countryName view.
        this.primaryText = root.findViewById(R.id.countryName);
        this.secondaryView = pickCountryCode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHistoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHistoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_history_list_saved, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentHistoryListBinding bind(View view) {
        // The index order here must match the casts and argument order in the constructor call
        // below; inserting an id shifts every later index.
        int[] ids = {R.id.goBack, R.id.clearHistoryText, R.id.rvHistory, R.id.emptyListUi, R.id.countryFlag,
                R.id.pickCountryCode, R.id.etDialpad, R.id.sendMsgBtn};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full name, such as package:id/goBack, of the first id
                // not found.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // views[3] and views[7] stay plain View, so the empty state and the send button may be any
        // view type.
        return new FragmentHistoryListBinding((ConstraintLayout) view, (ImageView) views[0], (TextView) views[1],
                (RecyclerView) views[2], views[3], (ImageView) views[4], (TextView) views[5], (EditText) views[6], views[7]);
    }
}
