/*
 * An immutable value for one picker entry, with getters, equality and a text form. label is set
 * from name at construction, so the two always match.
 */
package model;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * One language of the language picker: its name as shown, its code (a Locale language tag such as
 * "en") and its flag. {@link #label} is the shown name too (the name the settings screen reads).
 */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final Drawable flag;
    public final String label;

    public LanguageItem(String name, String code, Drawable flag) {
        this.name = name;
        this.code = code;
        this.flag = flag;
        // label copies name, so equals, hashCode and toString can leave it out and lose nothing.
        this.label = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Drawable getFlag() {
        return flag;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageItem)) {
            return false;
        }
        LanguageItem item = (LanguageItem) other;
        // Two items are equal when name, code and flag all match. Drawable does not override
        // equals, so unless a subclass does, items match only when they share the same flag
        // instance.
        return Objects.equals(name, item.name) && Objects.equals(code, item.code) && Objects.equals(flag, item.flag);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal items always hash alike.
        return Objects.hash(name, code, flag);
    }

    @Override
    public String toString() {
        // The flag appears through its own toString.
        return "LanguageItem(name=" + name + ", code=" + code + ", flag=" + flag + ")";
    }
}
