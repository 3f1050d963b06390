/*
 * One Parcelable.Creator that picks by kind which type to read; only kind 14 has a reader, and
 * every other kind throws in both methods.
 */
package listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarofen.global.common.ads.customad.Ad;

/**
 * The Parcelable.Creator of the app's parcelable types, one class for all of them: the kind
 * picks the type (14: the house ad {@link Ad}, written as its image resource then its url).
 */
public final class ReportClickListener implements Parcelable.Creator<Object> {

    /** Kind of the house ad {@link Ad}. */
    public static final int KIND_AD = 14;

    public final int kind;

    public ReportClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == KIND_AD) {
            // Read in the order the Ad was written, the int first and then the string; swapping
            // them would misread the parcel.
            int imageRes = source.readInt();
            String url = source.readString();
            // A null url read from the parcel becomes the empty string.
            return new Ad(imageRes, url != null ? url : "");
        }
        throw new IllegalStateException("No parcelable type for kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == KIND_AD) {
            return new Ad[size];
        }
        throw new IllegalStateException("No parcelable type for kind " + kind);
    }
}
