/*
 * A TextWatcher tied to one exit binding. Only afterTextChanged acts, and every kind value runs
 * the same branch.
 */
package exitsupport;

import android.text.Editable;
import android.text.TextWatcher;

import cardbinding.ExitBinding;

/**
 * Watches the exit screen's number field. Kind 0: the clear icon is enabled only while the field
 * holds text.
 */
public final class EvlaLorResultViewModel implements TextWatcher {
    public final ExitBinding binding;
    public final int kind;

    public EvlaLorResultViewModel(ExitBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
            default:
                // Enables upScaleImage whenever the field has at least one character, e.g. ""
                // disables it and "7" enables it; a null Editable disables it.
                binding.upScaleImage.setEnabled(s != null && s.length() > 0);
                break;
        }
    }
}
