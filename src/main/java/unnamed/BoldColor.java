/*
 * A value holder for one int color: equals and hashCode depend only on that color, so two
 * instances with the same color are equal.
 */
package unnamed;

import util.HashCodes;

public final class BoldColor {
    public final int color;

    public BoldColor(int color) {
        this.color = color;
    }

    public final String toString() {
        return HashCodes.appendInt(new StringBuilder("BoldColor(color="), this.color, ')');
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof BoldColor) && this.color == ((BoldColor) obj).color);
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so color 5 hashes to 5.
        return Integer.hashCode(this.color);
    }
}
