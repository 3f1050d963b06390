/*
 * Typed navigation arguments for the upload sheet, read from a Bundle by fromBundle and compared
 * by value. uriAsString and filterType are required and non-null, while the two flags default to
 * false when absent. The getters at the end expose the same fields under other names, with
 * getImageUri and getImagePath returning the same string.
 */
package evlalor.upload;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import util.MathUtils;

import androidx.navigation.NavArgs;

public final class UploadImageFragmentArgs implements NavArgs {
    public final String filterType;
    public final boolean isFromImageRecovery;
    public final boolean startUploadingImmediatly;
    public final String uriAsString;

    /**
     * Parameter order is uri, filter type, then the two flags, which differs from the field
     * declaration order above.
     */
    public UploadImageFragmentArgs(String str, String str2, boolean z, boolean z2) {
        this.uriAsString = str;
        this.filterType = str2;
        this.startUploadingImmediatly = z;
        this.isFromImageRecovery = z2;
    }

    public static final UploadImageFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so any parcelable values in the bundle are unparceled with this app's
        // class loader.
        bundle.setClassLoader(UploadImageFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are told apart: both throw
        // IllegalArgumentException, each with its own message.
        if (!bundle.containsKey("uriAsString")) {
            throw new IllegalArgumentException("Required argument \"uriAsString\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("uriAsString");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"uriAsString\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("filterType")) {
            throw new IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("filterType");
        if (string2 != null) {
            // A bundle holding only the uri and filter type yields startUploadingImmediatly and
            // isFromImageRecovery both false.
            return new UploadImageFragmentArgs(string, string2, bundle.containsKey("startUploadingImmediatly") ? bundle.getBoolean("startUploadingImmediatly") : false, bundle.containsKey("isFromImageRecovery") ? bundle.getBoolean("isFromImageRecovery") : false);
        }
        throw new IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadImageFragmentArgs)) {
            return false;
        }
        UploadImageFragmentArgs uploadImageFragmentArgs = (UploadImageFragmentArgs) obj;
        // All four fields must match: the strings through areEqual, the flags by direct
        // comparison.
        if (!Intrinsics.areEqual(this.uriAsString, uploadImageFragmentArgs.uriAsString) || !Intrinsics.areEqual(this.filterType, uploadImageFragmentArgs.filterType) || this.startUploadingImmediatly != uploadImageFragmentArgs.startUploadingImmediatly) {
            return false;
        }
        return this.isFromImageRecovery == uploadImageFragmentArgs.isFromImageRecovery;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses all four fields that equals compares, starting from uriAsString's hash times 31, so
        // equal args hash alike.
        return Boolean.hashCode(this.isFromImageRecovery) + MathUtils.combineHash(com.mbridge.msdk.dycreator.baseview.a_2.b(this.uriAsString.hashCode() * 31, 31, this.filterType), 31, this.startUploadingImmediatly);
    }

    @Override // java.lang.Object
    public final String toString() {
        return MathUtils.appendField(new StringBuilder("UploadImageFragmentArgs(uriAsString=").append(this.uriAsString).append(", filterType=").append(this.filterType).append(", startUploadingImmediatly=").append(this.startUploadingImmediatly).append(", isFromImageRecovery="), this.isFromImageRecovery, ')');
    }

    // The names the upload sheet (UploadImageFragment.kt) reads.

    /** The picked image's content uri. */
    public final String getImageUri() {
        return uriAsString;
    }

    /** Where the picked image is; the sheet is only given its uri. */
    public final String getImagePath() {
        return uriAsString;
    }

    /** Start uploading as soon as the sheet opens. */
    public final boolean getShouldUpload() {
        return startUploadingImmediatly;
    }
}
