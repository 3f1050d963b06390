/*
 * Static pass-throughs to CompoundButtonCompat for reading and setting a compound button's tint
 * list; the private constructor keeps the class from being instantiated.
 */
package buttontint;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/** Button tint access for compound buttons (CompoundButtonCompat). */
public final class ButtonTints {
    private ButtonTints() {
    }

    public static ColorStateList getButtonTintList(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }

    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
