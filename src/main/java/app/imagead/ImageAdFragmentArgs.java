/*
 * Holds the single required ad argument of the image-ad screen, read from a Bundle under the key
 * "ad". equals, hashCode and toString depend on that ad alone.
 */
package app.imagead;

import G1.f_2;

import com.brarofen.global.common.ads.customad.Ad;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ImageAdFragmentArgs implements f_2 {

    public final Ad ad;

    public ImageAdFragmentArgs(Ad ad) {
        this.ad = ad;
    }

    public static final ImageAdFragmentArgs fromBundle(Bundle bundle) {
        z8.f_2.e(bundle, "bundle");
        // Setting the class loader lets the bundle unpack the app's own Ad type.
        bundle.setClassLoader(ImageAdFragmentArgs.class.getClassLoader());
        // Checks run in this order: missing key, then an Ad type that is neither Parcelable nor
        // Serializable, then a null value. The first and last throw IllegalArgumentException, the
        // middle one UnsupportedOperationException.
        if (!bundle.containsKey("ad")) {
            throw new IllegalArgumentException(
                "Required argument \"ad\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Ad.class) && !Serializable.class.isAssignableFrom(Ad.class)) {
            throw new UnsupportedOperationException(
                Ad.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Ad ad = (Ad) bundle.get("ad");
        if (ad == null) {
            throw new IllegalArgumentException("Argument \"ad\" is marked as non-null but was passed a null value.");
        }
        return new ImageAdFragmentArgs(ad);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageAdFragmentArgs)) {
            return false;
        }
        ImageAdFragmentArgs other = (ImageAdFragmentArgs) o;
        if (!z8.f_2.a(ad, other.ad)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only fromBundle rejects a null ad; an instance built directly with null throws
        // NullPointerException here.
        return ad.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageAdFragmentArgs(ad=" + ad + ")";
    }
}
