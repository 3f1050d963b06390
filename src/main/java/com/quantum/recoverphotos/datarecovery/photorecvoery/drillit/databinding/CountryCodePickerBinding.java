/*
 * Inflates the country-code picker layout and keeps its root, search field and country list, so
 * callers reach those views without their own lookups.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of the country-code picker sheet (res/layout/country_code_picker.xml). */
public final class CountryCodePickerBinding {
    public final LinearLayout root;
    public final EditText searchCountry;
    public final RecyclerView countryList;

    private CountryCodePickerBinding(LinearLayout root, EditText searchCountry, RecyclerView countryList) {
        this.root = root;
        this.searchCountry = searchCountry;
        this.countryList = countryList;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CountryCodePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CountryCodePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added afterwards, so the parent
        // supplies only layout params. If attachToParent is true and parent is null, addView
        // throws a NullPointerException.
        View view = inflater.inflate(R.layout.country_code_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CountryCodePickerBinding bind(View view) {
        // Plain findViewById is used with no check, so a missing id leaves that field null instead
        // of throwing. The root must be a LinearLayout or the cast fails.
        return new CountryCodePickerBinding((LinearLayout) view,
                view.findViewById(R.id.searchCountry),
                view.findViewById(R.id.countryList));
    }
}
