/*
 * One binding class serves two different layouts through its two constructors. The first is built
 * around image, filter and pager views; the second is built around a list, a check box and a
 * Group. Fields are typed as View, TextView or Button so either set of widgets fits. The field
 * names follow the first constructor, while the second puts other widget kinds into the same
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MultiEvlaLorBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    /**
     * Holds an AppCompatButton from the first constructor or an ImageButton from the second, so
     * callers must know which constructor ran before casting. The wrong cast throws
     * ClassCastException.
     */
    public final View primaryButton;
    public final TextView subtitleText;
    public final CircularProgressIndicator progressIndicator;
    public final TextView statusText;
    public final Button secondaryButton;
    public final TextView infoText;
    public final View imageView;
    public final View imageViewAlt;
    public final View imageFilter;
    public final View imageFilterAlt;
    public final TextView labelText;
    public final View overlayView;
    /**
     * A ViewPager2 or a ConstraintLayout Group, depending on the constructor.
     */
    public final View pager;

    public MultiEvlaLorBinding(final ConstraintLayout root, final AppCompatButton primaryButton, final AppCompatButton secondaryButton, final ImageView imageView, final ImageFilterView imageFilter, final ImageView imageViewAlt, final ImageFilterView imageFilterAlt, final CircularProgressIndicator progressIndicator, final TextView titleText, final TextView subtitleText, final AppCompatTextView labelText, final TextView statusText, final TextView infoText, final View overlayView, final ViewPager2 pager) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.imageFilter = imageFilter;
        this.imageViewAlt = imageViewAlt;
        this.imageFilterAlt = imageFilterAlt;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.infoText = infoText;
        this.overlayView = overlayView;
        this.pager = pager;
    }

    /**
     * Chosen over the first constructor because its second parameter is a TextView rather than an
     * AppCompatButton. Despite their names, imageView here is a Button, imageViewAlt a
     * RecyclerView, imageFilter a check box and imageFilterAlt a plain TextView.
     */
    public MultiEvlaLorBinding(
            ConstraintLayout root,
            TextView titleText,
            ImageButton primaryButton,
            TextView subtitleText,
            CircularProgressIndicator progressIndicator,
            TextView statusText,
            Button secondaryButton,
            TextView infoText,
            Button imageView,
            RecyclerView imageViewAlt,
            AppCompatCheckBox imageFilter,
            TextView imageFilterAlt,
            TextView labelText,
            View overlayView,
            Group pager) {
        this.root = root;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.subtitleText = subtitleText;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.secondaryButton = secondaryButton;
        this.infoText = infoText;
        this.imageView = imageView;
        this.imageViewAlt = imageViewAlt;
        this.imageFilter = imageFilter;
        this.imageFilterAlt = imageFilterAlt;
        this.labelText = labelText;
        this.overlayView = overlayView;
        this.pager = pager;
    }
}
