/*
 * Immutable navigation arguments for the image preview. fromBundle reads six values from a Bundle
 * and fills in defaults for missing keys. Getters expose the fields, some under a second name;
 * getSource and getSourceScreen both return sourceFrag. equals, hashCode and toString are based on
 * all six values. The constructor's parameter order is the order fromBundle passes them in.
 */
package app.imagepreview;

import android.os.Bundle;
import android.os.Parcelable;

import com.dradera.recoverdata.core.FileInfo;

import intrinsics.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import util.MathUtils;

public final class ImagePreviewFragmentArgs implements NavArgs {
    public final FileInfo currentImage;
    public final boolean fromRecentDeletes;
    public final boolean showRecoverBtn;
    public final boolean showWaterMark;
    public final boolean shouldShowTopShareBtn;
    public final String sourceFrag;

    /** The file opened (the preview screen's name). */
    public FileInfo getSelectedFile() {
        return currentImage;
    }

    /** The screen that opened the preview (RecoveryAnimatorListener's name for it). */
    public String getSource() {
        return sourceFrag;
    }

    /** Whether the recover controls show. */
    public boolean getShowRecoverButton() {
        return showRecoverBtn;
    }

    /** The screen that opened the preview (homeFragment, photoRecoveryFragment, savedPhotoFragment). */
    public String getSourceScreen() {
        return sourceFrag;
    }

    /** Whether a file not yet recovered is watermarked and locked behind the ad step. */
    public boolean getLockPreview() {
        return showWaterMark;
    }

    /** Opened from home's recent-deleted strip. */
    public boolean getFromHome() {
        return fromRecentDeletes;
    }

    /** Opened on recovered files (share at the top, no recover step). */
    public boolean getSavedMode() {
        return shouldShowTopShareBtn;
    }

    /**
     * The order is showRecoverBtn, fromRecentDeletes, showWaterMark, shouldShowTopShareBtn,
     * sourceFrag, currentImage. Swapping two boolean arguments still compiles but mixes up the
     * flags.
     */
    public ImagePreviewFragmentArgs(boolean showRecoverBtn, boolean fromRecentDeletes, boolean showWaterMark, boolean shouldShowTopShareBtn, String sourceFrag, FileInfo currentImage) {
        this.showRecoverBtn = showRecoverBtn;
        this.fromRecentDeletes = fromRecentDeletes;
        this.showWaterMark = showWaterMark;
        this.shouldShowTopShareBtn = shouldShowTopShareBtn;
        this.sourceFrag = sourceFrag;
        this.currentImage = currentImage;
    }

    public static final ImagePreviewFragmentArgs fromBundle(Bundle bundle) {
        String sourceFrag;
        FileInfo fileInfo;
        // Setting this class's loader lets the bundle unmarshal the FileInfo value when it is read
        // below.
        bundle.setClassLoader(ImagePreviewFragmentArgs.class.getClassLoader());
        // A missing key defaults to false for every flag except showWaterMark, which defaults to
        // true. Example: an empty bundle yields (false, false, true, false, "", null).
        boolean showRecoverBtn = bundle.containsKey("showRecoverBtn") ? bundle.getBoolean("showRecoverBtn") : false;
        boolean fromRecentDeletes = bundle.containsKey("fromRecentDeletes") ? bundle.getBoolean("fromRecentDeletes") : false;
        boolean showWaterMark = bundle.containsKey("showWaterMark") ? bundle.getBoolean("showWaterMark") : true;
        boolean shouldShowTopShareBtn = bundle.containsKey("shouldShowTopShareBtn") ? bundle.getBoolean("shouldShowTopShareBtn") : false;
        // A present but null sourceFrag is rejected. A missing key quietly becomes the empty
        // string.
        if (bundle.containsKey("sourceFrag")) {
            String bundleValue = bundle.getString("sourceFrag");
            if (bundleValue == null) {
                throw new IllegalArgumentException("Argument \"sourceFrag\" is marked as non-null but was passed a null value.");
            }
            sourceFrag = bundleValue;
        } else {
            sourceFrag = "";
        }
        if (bundle.containsKey("currentImage")) {
            // This checks the FileInfo class, not the stored value. If FileInfo were neither
            // Parcelable nor Serializable, any bundle holding the key would throw.
            if (!Parcelable.class.isAssignableFrom(FileInfo.class) && !Serializable.class.isAssignableFrom(FileInfo.class)) {
                throw new UnsupportedOperationException(FileInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key stored with a null value gives a null currentImage, the same as a missing key.
            fileInfo = (FileInfo) bundle.get("currentImage");
        } else {
            fileInfo = null;
        }
        return new ImagePreviewFragmentArgs(showRecoverBtn, fromRecentDeletes, showWaterMark, shouldShowTopShareBtn, sourceFrag, fileInfo);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePreviewFragmentArgs)) {
            return false;
        }
        ImagePreviewFragmentArgs imagePreviewFragmentArgs = (ImagePreviewFragmentArgs) obj;
        // All six fields must match. The booleans are compared directly, and sourceFrag and
        // currentImage go through Intrinsics.areEqual.
        if (this.showRecoverBtn != imagePreviewFragmentArgs.showRecoverBtn || this.fromRecentDeletes != imagePreviewFragmentArgs.fromRecentDeletes || this.showWaterMark != imagePreviewFragmentArgs.showWaterMark || this.shouldShowTopShareBtn != imagePreviewFragmentArgs.shouldShowTopShareBtn || !Intrinsics.areEqual(this.sourceFrag, imagePreviewFragmentArgs.sourceFrag) || !Intrinsics.areEqual(this.currentImage, imagePreviewFragmentArgs.currentImage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The value starts at showRecoverBtn's hash times 31. The other three flags are folded in
        // with MathUtils.combine and sourceFrag with a_2.b, each call given 31.
        int result = com.mbridge.msdk.dycreator.baseview.a_2.b(MathUtils.combine(MathUtils.combine(MathUtils.combine(Boolean.hashCode(this.showRecoverBtn) * 31, 31, this.fromRecentDeletes), 31, this.showWaterMark), 31, this.shouldShowTopShareBtn), 31, this.sourceFrag);
        FileInfo fileInfo = this.currentImage;
        // A null currentImage adds 0, so args without an image still hash.
        return result + (fileInfo == null ? 0 : fileInfo.hashCode());
    }

    public final String toString() {
        return "ImagePreviewFragmentArgs(showRecoverBtn=" + this.showRecoverBtn + ", fromRecentDeletes=" + this.fromRecentDeletes + ", showWaterMark=" + this.showWaterMark + ", shouldShowTopShareBtn=" + this.shouldShowTopShareBtn + ", sourceFrag=" + this.sourceFrag + ", currentImage=" + this.currentImage + ")";
    }
}
