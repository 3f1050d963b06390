/*
 * Creates the TextViews a ViewSwitcher on the upload sheet cycles through: 18sp white centred
 * text, with a font from PlatformHelper on API 26 and up.
 */
package evlalor.upload;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.notification.PlatformHelper;

import com.dradera.evlalor.ui.upload.UploadImageFragment;

public final class UploadTextViewFactory implements ViewSwitcher.ViewFactory {
    public final UploadImageFragment fragment;

    public UploadTextViewFactory(UploadImageFragment uploadImageFragment) {
        this.fragment = uploadImageFragment;
    }

    @Override // android.widget.ViewSwitcher.ViewFactory
    public final View makeView() {
        // requireContext throws if the fragment is not attached, so views can only be made while
        // it is.
        TextView textView = new TextView(this.fragment.requireContext());
        textView.setTextSize(18.0f);
        // Below API 26 the typeface is left at its default.
        if (Build.VERSION.SDK_INT >= 26) {
            Resources resources = textView.getResources();
            textView.setTypeface(resources != null ? PlatformHelper.loadOutfitMediumFont(resources) : null);
        }
        // -1 is 0xFFFFFFFF, opaque white; the 17 on the next line is Gravity.CENTER (horizontal 1
        // plus vertical 16).
        textView.setTextColor(-1);
        textView.setGravity(17);
        return textView;
    }
}
