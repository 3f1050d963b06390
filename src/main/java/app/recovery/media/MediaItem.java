/*
 * Holds one immutable recovered media entry: its file path, display name, and selection and
 * recovered flags. equals and hashCode use exactly those four values. copy builds a changed
 * instance, keeping or replacing each flag according to a bit mask.
 */
package app.recovery.media;

import common.MathUtils;
import runtime.RuntimeChecks;

public final class MediaItem {
    public final boolean isRecovered;
    public final boolean isSelected;
    public final String name;
    public final String path;
    /** The flags under the names the WhatsApp media view model reads. */
    public final boolean selected;
    public final boolean recovered;

    public MediaItem(String path, String name, boolean isSelected, boolean isRecovered) {
        // path and name go through RuntimeChecks before they are stored. The flags need no check.
        RuntimeChecks.requireNotNullParam(path, "path");
        RuntimeChecks.requireNotNullParam(name, "name");
        this.path = path;
        this.name = name;
        this.isSelected = isSelected;
        this.isRecovered = isRecovered;
        // These mirrors take the same arguments as the primary flags, so the two names always
        // agree.
        this.selected = isSelected;
        this.recovered = isRecovered;
    }

    // Bit 4 of mask keeps the item's isSelected, bit 8 keeps its isRecovered.
    public static MediaItem copy(MediaItem item, boolean isSelected, boolean isRecovered, int mask) {
        String path = item.path;
        String name = item.name;
        // Example: with mask 4, an item whose isSelected is true, and arguments false and true,
        // the result keeps selected true and sets recovered to true. With mask 0, both flags come
        // from the arguments.
        boolean selected = (mask & 4) != 0 ? item.isSelected : isSelected;
        boolean recovered = (mask & 8) != 0 ? item.isRecovered : isRecovered;
        return new MediaItem(path, name, selected, recovered);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem waImage = (MediaItem) other;
        // The mirror fields are left out, because they always equal isSelected and isRecovered.
        if (!RuntimeChecks.valuesEqual(path, waImage.path) || !RuntimeChecks.valuesEqual(name, waImage.name) || isSelected != waImage.isSelected || isRecovered != waImage.isRecovered) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains path, name and isSelected with multiplier 31 and then adds isRecovered's
        // hash. It uses the same four fields as equals, so equal items hash alike.
        int hashCode = MathUtils.combineHash(com.mbridge.msdk.dycreator.baseview.a_2.b(this.path.hashCode() * 31, 31, this.name), 31, this.isSelected);
        return Boolean.hashCode(this.isRecovered) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WaImage(path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isRecovered=");
        return MathUtils.finishToString(sb, this.isRecovered, ')');
    }
}
