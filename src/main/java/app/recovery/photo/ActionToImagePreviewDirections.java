/*
 * Carries the six arguments for a navigation action from the photo recovery screen to the image
 * preview screen and packs them into a Bundle. The values are fixed at construction. a() writes
 * them under string keys and b() supplies the action's resource id, so the two together describe
 * one navigation step. equals, hashCode and toString all cover the same six fields, so two
 * instances built with equal values compare equal.
 */
package app.recovery.photo;

import android.os.Bundle;
import android.os.Parcelable;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;

import java.io.Serializable;

import z8.f_2;

public final class ActionToImagePreviewDirections implements G1.r_2 {
    public final boolean showRecoverBtn;
    public final boolean fromRecentDeletes;
    public final boolean showWaterMark;
    public final boolean shouldShowTopShareBtn;
    public final String sourceFrag;
    public final FileInfo currentImage;

    public ActionToImagePreviewDirections(boolean z, boolean z2, boolean z3, boolean z4, String str, FileInfo fileInfo) {
        this.showRecoverBtn = z;
        this.fromRecentDeletes = z2;
        this.showWaterMark = z3;
        this.shouldShowTopShareBtn = z4;
        this.sourceFrag = str;
        this.currentImage = fileInfo;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showRecoverBtn", this.showRecoverBtn);
        bundle.putBoolean("fromRecentDeletes", this.fromRecentDeletes);
        bundle.putBoolean("showWaterMark", this.showWaterMark);
        bundle.putBoolean("shouldShowTopShareBtn", this.shouldShowTopShareBtn);
        bundle.putString("sourceFrag", this.sourceFrag);
        // FileInfo is stored as a Parcelable when it implements Parcelable, and otherwise as a
        // Serializable. If it is neither, the "currentImage" key is left out of the bundle
        // entirely. Parcelable is checked first, so a type implementing both goes through
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(FileInfo.class)) {
            bundle.putParcelable("currentImage", this.currentImage);
        } else if (Serializable.class.isAssignableFrom(FileInfo.class)) {
            bundle.putSerializable("currentImage", (Serializable) (Object) this.currentImage);
        }
        return bundle;
    }

    @Override
    public final int b() {
        // The id names an action rather than a destination, so navigating with it follows whatever
        // route and target that action defines.
        return R.id.action_photoRecoveryFragment_to_imagePreviewFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionToImagePreviewDirections actionToImagePreviewDirections = (ActionToImagePreviewDirections) obj;
        if (this.showRecoverBtn != actionToImagePreviewDirections.showRecoverBtn || this.fromRecentDeletes != actionToImagePreviewDirections.fromRecentDeletes || this.showWaterMark != actionToImagePreviewDirections.showWaterMark || this.shouldShowTopShareBtn != actionToImagePreviewDirections.shouldShowTopShareBtn || !f_2.a(this.sourceFrag, actionToImagePreviewDirections.sourceFrag) || !f_2.a(this.currentImage, actionToImagePreviewDirections.currentImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.showRecoverBtn);
        // currentImage contributes its own hash, or 0 when it is null. That value is added to the
        // result of the helper chain, which starts from 31 times the showRecoverBtn hash and then
        // folds in the other three booleans and sourceFrag, each step with multiplier 31.
        return (this.currentImage == null ? 0 : this.currentImage.hashCode()) + com.mbridge.msdk.dycreator.baseview.a_2.b(L1.a_2.c(L1.a_2.c(L1.a_2.c(i * 31, 31, this.fromRecentDeletes), 31, this.showWaterMark), 31, this.shouldShowTopShareBtn), 31, this.sourceFrag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label names the photo-recovery-to-image-preview action rather than this class, so
        // logs show the action name.
        sb.append("ActionPhotoRecoveryFragmentToImagePreviewFragment(showRecoverBtn=");
        sb.append(this.showRecoverBtn);
        sb.append(", fromRecentDeletes=");
        sb.append(this.fromRecentDeletes);
        sb.append(", showWaterMark=");
        sb.append(this.showWaterMark);
        sb.append(", shouldShowTopShareBtn=");
        sb.append(this.shouldShowTopShareBtn);
        sb.append(", sourceFrag=");
        sb.append(this.sourceFrag);
        sb.append(", currentImage=");
        sb.append(this.currentImage);
        sb.append(')');
        return sb.toString();
    }
}
