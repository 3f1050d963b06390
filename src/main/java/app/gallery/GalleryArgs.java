/*
 * Carries the six image preview arguments as immutable fields. a() turns them into the Bundle the
 * preview reads, and b() names the preview destination. Equality, hashing and text all cover all
 * six fields, so two instances for the same file and flags compare equal.
 */
package app.gallery;

import android.os.Bundle;

import com.dradera.recoverdata.core.FileInfo;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import java.util.Objects;

/**
 * Navigation from the recently-deleted grid to the image preview, with the preview's arguments
 * (the keys ImagePreviewFragmentArgs reads). The graph has no action for it, so it names the
 * preview destination itself.
 */
public final class GalleryArgs implements G1.r_2 {
    public final boolean showRecoverBtn;
    public final boolean fromRecentDeletes;
    public final boolean showWaterMark;
    public final boolean shouldShowTopShareBtn;
    public final String sourceFrag;
    public final FileInfo currentImage;

    public GalleryArgs(boolean showRecoverBtn, boolean fromRecentDeletes, boolean showWaterMark,
            boolean shouldShowTopShareBtn, String sourceFrag, FileInfo currentImage) {
        this.showRecoverBtn = showRecoverBtn;
        this.fromRecentDeletes = fromRecentDeletes;
        this.showWaterMark = showWaterMark;
        this.shouldShowTopShareBtn = shouldShowTopShareBtn;
        this.sourceFrag = sourceFrag;
        this.currentImage = currentImage;
    }

    @Override
    public Bundle a() {
        // The keys are the field names and must stay equal to the strings the preview reads; a
        // renamed key leaves that argument absent from what the preview finds.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showRecoverBtn", this.showRecoverBtn);
        bundle.putBoolean("fromRecentDeletes", this.fromRecentDeletes);
        bundle.putBoolean("showWaterMark", this.showWaterMark);
        bundle.putBoolean("shouldShowTopShareBtn", this.shouldShowTopShareBtn);
        bundle.putString("sourceFrag", this.sourceFrag);
        // putParcelable stores currentImage as a Parcelable; a null image is stored as null rather
        // than failing here.
        bundle.putParcelable("currentImage", this.currentImage);
        return bundle;
    }

    @Override
    public int b() {
        // The destination is always the image preview, whatever the field values.
        return R.id.imagePreviewFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryArgs)) {
            return false;
        }
        GalleryArgs args = (GalleryArgs) other;
        // Booleans compare by value. sourceFrag and currentImage go through Objects.equals, so two
        // nulls match and FileInfo's own equals decides the image.
        return showRecoverBtn == args.showRecoverBtn && fromRecentDeletes == args.fromRecentDeletes
                && showWaterMark == args.showWaterMark && shouldShowTopShareBtn == args.shouldShowTopShareBtn
                && Objects.equals(sourceFrag, args.sourceFrag) && Objects.equals(currentImage, args.currentImage);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal instances hash alike, for example as map
        // keys.
        return Objects.hash(showRecoverBtn, fromRecentDeletes, showWaterMark, shouldShowTopShareBtn, sourceFrag, currentImage);
    }

    @Override
    public String toString() {
        return "GalleryArgs(showRecoverBtn=" + showRecoverBtn + ", fromRecentDeletes=" + fromRecentDeletes
                + ", showWaterMark=" + showWaterMark + ", shouldShowTopShareBtn=" + shouldShowTopShareBtn
                + ", sourceFrag=" + sourceFrag + ", currentImage=" + currentImage + ")";
    }
}
