/*
 * Reads the private checked-change listener out of a Chip through reflection, so a caller can
 * reach the listener the chip forwards to.
 */
package chatlist.ui.support;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

/**
 * The checked-change listener a Material Chip holds for its users (Chip keeps it private and
 * forwards every change of its own to it).
 */
public final class ChipListeners {
    private ChipListeners() {
    }

    public static CompoundButton.OnCheckedChangeListener of(Chip chip) {
        try {
            // getDeclaredField sees only fields declared on Chip itself. If the field is renamed
            // or removed, the lookup throws and the method returns null.
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
