/*
 * An immutable value pairing a list of parts with a color, a bold flag, an optional size and an
 * optional map of URLs. equals and hashCode both cover all five fields and accept null for the
 * size and the map, so instances can serve as keys in hash maps or sets.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodes;

public final class PartToStyle {
    public final List parts;
    public final int color;
    public final boolean isBold;
    public final Float sizeInSp;
    public final Map urls;

    public PartToStyle(List parts, int color, boolean isBold, Float sizeInSp, Map urls) {
        // Only parts is checked for null; sizeInSp and urls may be null.
        Intrinsics.checkNotNullParameter(parts, "parts");
        this.parts = parts;
        this.color = color;
        this.isBold = isBold;
        this.sizeInSp = sizeInSp;
        this.urls = urls;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int sizeHash;
        // Combines the hashes of parts, color and isBold through the HashCodes helpers, passing 31
        // as the multiplier.
        int hashCodeMix = HashCodes.mixBoolean(HashCodes.mix(this.color, this.parts.hashCode() * 31, 31), 31, this.isBold);
        Float size = this.sizeInSp;
        int urlsHash = 0;
        // A null size adds 0 to the hash, the same as a null map below.
        if (size == null) {
            sizeHash = 0;
        } else {
            sizeHash = size.hashCode();
        }
        // Multiplying by 31 before the URL hash is added keeps field order significant: a running
        // value of 2 and a URL hash of 3 give 2*31+3 = 65.
        int result = (hashCodeMix + sizeHash) * 31;
        Map map = this.urls;
        if (map != null) {
            urlsHash = map.hashCode();
        }
        return result + urlsHash;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two null
        // sizes or two null maps compare equal. Float.equals treats two NaN values as equal and
        // 0.0f and -0.0f as different.
        return (obj instanceof PartToStyle) && Intrinsics.areEqual(this.parts, ((PartToStyle) obj).parts) && this.color == ((PartToStyle) obj).color && this.isBold == ((PartToStyle) obj).isBold && Intrinsics.areEqual(this.sizeInSp, ((PartToStyle) obj).sizeInSp) && Intrinsics.areEqual(this.urls, ((PartToStyle) obj).urls);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PartToStyle(parts=" + this.parts + ", color=" + this.color + ", isBold=" + this.isBold + ", sizeInSp=" + this.sizeInSp + ", urls=" + this.urls + ")";
    }
}
