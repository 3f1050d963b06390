/*
 * Holds the arguments for navigating from the home screen to the image preview screen and packs
 * them into an Android Bundle keyed by field name. The four flags, the source fragment tag and the
 * current FileInfo are fixed at construction. a() builds the bundle and b() returns the navigation
 * action id. Equality, hashing and toString cover all six fields, so two actions with the same
 * arguments are interchangeable.
 */
package app.home;

import G1.r_2;

import android.os.Bundle;
import android.os.Parcelable;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;

import java.io.Serializable;

import z8.f_2;

public final class ActionHomeToImagePreview implements r_2 {

    public final boolean showRecoverBtn;

    public final boolean fromRecentDeletes;

    public final boolean showWaterMark;

    public final boolean shouldShowTopShareBtn;

    public final String sourceFrag;

    public final FileInfo currentImage;

    public ActionHomeToImagePreview(boolean showRecoverBtn, boolean fromRecentDeletes, boolean showWaterMark, boolean shouldShowTopShareBtn, String sourceFrag, FileInfo currentImage) {
        this.showRecoverBtn = showRecoverBtn;
        this.fromRecentDeletes = fromRecentDeletes;
        this.showWaterMark = showWaterMark;
        this.shouldShowTopShareBtn = shouldShowTopShareBtn;
        this.sourceFrag = sourceFrag;
        this.currentImage = currentImage;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showRecoverBtn", this.showRecoverBtn);
        bundle.putBoolean("fromRecentDeletes", this.fromRecentDeletes);
        bundle.putBoolean("showWaterMark", this.showWaterMark);
        bundle.putBoolean("shouldShowTopShareBtn", this.shouldShowTopShareBtn);
        bundle.putString("sourceFrag", this.sourceFrag);
        // The storage kind is chosen from FileInfo's declared class, not from the value.
        // Parcelable wins if both interfaces apply. If FileInfo is neither, currentImage is left
        // out of the bundle entirely. A null currentImage is still stored under its key.
        Class<FileInfo> cls = FileInfo.class;
        if (Parcelable.class.isAssignableFrom(cls)) {
            bundle.putParcelable("currentImage", this.currentImage);
        } else {
            if (Serializable.class.isAssignableFrom(cls)) {
                bundle.putSerializable("currentImage", (Serializable) (Object) this.currentImage);
            }
        }
        return bundle;
    }

    @Override
    public final int b() {
        // The action id that takes navigation from the home fragment to the image preview
        // fragment.
        return R.id.action_fragment_home_to_imagePreviewFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionHomeToImagePreview)) {
            return false;
        }
        ActionHomeToImagePreview action = (ActionHomeToImagePreview) other;
        // Flags are compared by value and the string and image through f_2.a. For example, two
        // actions that differ only in sourceFrag are unequal.
        return this.showRecoverBtn == action.showRecoverBtn && this.fromRecentDeletes == action.fromRecentDeletes && this.showWaterMark == action.showWaterMark && this.shouldShowTopShareBtn == action.shouldShowTopShareBtn && f_2.a(this.sourceFrag, action.sourceFrag) && f_2.a(this.currentImage, action.currentImage);
    }

    @Override
    public final int hashCode() {
        // Folds the four flags and sourceFrag in declaration order, then adds the image's hash. If
        // a field is added, it must enter both this and equals so equal actions keep equal hashes.
        int hashCode = com.mbridge.msdk.dycreator.baseview.a_2.b(L1.a_2.c(L1.a_2.c(L1.a_2.c(Boolean.hashCode(this.showRecoverBtn) * 31, 31, this.fromRecentDeletes), 31, this.showWaterMark), 31, this.shouldShowTopShareBtn), 31, this.sourceFrag);
        FileInfo fileInfo = this.currentImage;
        // A null image adds 0.
        return hashCode + (fileInfo == null ? 0 : fileInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionFragmentHomeToImagePreviewFragment(showRecoverBtn=" + this.showRecoverBtn + ", fromRecentDeletes=" + this.fromRecentDeletes + ", showWaterMark=" + this.showWaterMark + ", shouldShowTopShareBtn=" + this.shouldShowTopShareBtn + ", sourceFrag=" + this.sourceFrag + ", currentImage=" + this.currentImage + ")";
    }
}
