/*
 * Hosts a background and a foreground image with a SeekBar, a slider bar and a slider button, all
 * inflated from one layout into a flat CardView with rounded corners. The constructor looks up
 * every required view and keeps the found views in binding, which every later method reads. It
 * then applies the optional styled attribute, hands seek-bar events to a SliderSeekListener and
 * queues a SliderLayoutTask. Outside code sets the target frame's width through applyImageWidth,
 * loads the foreground from a uri with a ControlsRevealListener attached, and reads either image
 * back as a Bitmap.
 */
package com.brarofen.global.common;

import binding.PreviewBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import app.ads.ControlsRevealListener;
import app.ads.SliderAttrs;
import app.ads.SliderLayoutTask;
import app.ads.SliderSeekListener;
import graphics.BitmapUtils;

import com.bumptech.glide.c_2;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import resources.ResourceLoader;

import util.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCompareSlider extends CardView {
    /**
     * Holds eight of the nine views looked up in the constructor; the guideline is checked but not
     * stored, and every other method reaches its views through this field.
     */
    public final PreviewBinding binding;

    public static final int defaultValue = 0;

    public ImageCompareSlider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        String concat;
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = View.inflate(getContext(), R.layout.image_compare_slider, this);
        // missingId is moved to each ID just before that ID is looked up, so when a lookup returns
        // null the exception at the end names the first view the layout lacks; e.g. if slider_bar
        // is absent, the message ends with the resource name of R.id.slider_bar.
        int missingId = R.id.after_capsule_text;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.after_capsule_text);
        if (textView != null) {
            missingId = R.id.background_image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.background_image);
            if (imageView != null) {
                missingId = R.id.before_capsule_text;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.before_capsule_text);
                if (textView2 != null) {
                    missingId = R.id.foreground_image;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.foreground_image);
                    if (imageView2 != null) {
                        missingId = R.id.guideline;
                        // The guideline must exist for construction to succeed, even though it is
                        // not passed to PreviewBinding.
                        Guideline guideline = (Guideline) ViewFinder.findChildViewById(inflate, R.id.guideline);
                        if (guideline != null) {
                            missingId = R.id.sbImageSeek;
                            SeekBar seekBar = (SeekBar) ViewFinder.findChildViewById(inflate, R.id.sbImageSeek);
                            if (seekBar != null) {
                                missingId = R.id.slider_bar;
                                View view = ViewFinder.findChildViewById(inflate, R.id.slider_bar);
                                if (view != null) {
                                    missingId = R.id.slider_image;
                                    ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(inflate, R.id.slider_image);
                                    if (imageButton != null) {
                                        missingId = R.id.target;
                                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.target);
                                        if (frameLayout != null) {
                                            this.binding = new PreviewBinding(textView, imageView, textView2, imageView2, seekBar, view, imageButton, frameLayout);

                                            // Zero elevation and a 16dp radius read from a
                                            // dimension resource, so the radius is in pixels for
                                            // the current screen density.
                                            setCardElevation(0.0f);
                                            setRadius(getResources().getDimension(R.dimen.dp_16));
                                            PreviewBinding previewBinding = this.binding;
                                            if (previewBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The same c_2.t call is made on the slider button,
                                            // the seek bar and the slider bar in turn, each
                                            // fetched through binding.
                                            c_2.t((ImageButton) previewBinding.sliderImage);
                                            PreviewBinding previewBinding2 = this.binding;
                                            if (previewBinding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            c_2.t((SeekBar) previewBinding2.sbImageSeek);
                                            PreviewBinding previewBinding3 = this.binding;
                                            if (previewBinding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            c_2.t((View) previewBinding3.sliderBar);

                                            // Index 0 of SliderAttrs.sliderAttrs is read as a
                                            // resource ID; 0 means the attribute was not given,
                                            // and the slider button then keeps the image the
                                            // layout gave it.
                                            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, SliderAttrs.sliderAttrs);
                                            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                                            try {
                                                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                                                if (resourceId != 0) {
                                                    Drawable drawable = ResourceLoader.getDrawable(getContext(), resourceId);
                                                    PreviewBinding previewBinding4 = this.binding;
                                                    if (previewBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ImageButton) previewBinding4.sliderImage).setImageDrawable(drawable);
                                                }
                                            } finally {
                                                // recycle sits in finally, so the TypedArray is
                                                // released even if loading the drawable throws.
                                                obtainStyledAttributes.recycle();
                                            }

                                            PreviewBinding previewBinding5 = this.binding;
                                            if (previewBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((SeekBar) previewBinding5.sbImageSeek).setOnSeekBarChangeListener(new SliderSeekListener(this));

                                            PreviewBinding previewBinding6 = this.binding;
                                            if (previewBinding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ImageView) previewBinding6.backgroundImage).post(new SliderLayoutTask(this, 0));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null; construction then fails with a
        // NullPointerException naming that view's resource.
        String concat2 = "Missing required view with ID: ";
        concat = concat2.concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }

    /**
     * Static entry point that lets code outside the class reach the private setImageWidth; it adds
     * no checks of its own.
     */
    public static final void applyImageWidth(ImageCompareSlider imageCompareSlider, int width) {
        imageCompareSlider.setImageWidth(width);
    }

    /**
     * Sets the target FrameLayout's width in pixels and ignores zero or negative values; e.g. 720
     * makes the frame 720 px wide, while 0 or -1 leave its current width unchanged.
     */
    private final void setImageWidth(int width) {
        if (width > 0) {
            PreviewBinding previewBinding = this.binding;
            if (previewBinding != null) {
                ViewGroup.LayoutParams layoutParams = ((FrameLayout) previewBinding.target).getLayoutParams();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                layoutParams.width = width;
                PreviewBinding previewBinding2 = this.binding;
                if (previewBinding2 != null) {
                    ((FrameLayout) previewBinding2.target).setLayoutParams(layoutParams);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Converts the background image's current drawable with BitmapUtils.toBitmap; if the image has
     * no drawable, the not-null check throws before any conversion.
     */
    public final Bitmap getBackgroundImageBitmap() {
        PreviewBinding previewBinding = this.binding;
        if (previewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ((ImageView) previewBinding.backgroundImage).getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
        return BitmapUtils.toBitmap(drawable);
    }

    /**
     * Works like getBackgroundImageBitmap, but reads the foreground image.
     */
    public final Bitmap getForegroundImageBitmap() {
        PreviewBinding previewBinding = this.binding;
        if (previewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ((ImageView) previewBinding.foregroundImage).getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
        return BitmapUtils.toBitmap(drawable);
    }

    public final void setForegroundImage(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Builds an image request from this view's context for uri, with a ControlsRevealListener
        // bound to this view attached; uri must be non-null, as checked above.
        com.bumptech.glide.h_2 request = com.bumptech.glide.b_2.d(getContext()).l(uri).B(new ControlsRevealListener(this));
        PreviewBinding previewBinding = this.binding;
        if (previewBinding != null) {
            // The foreground ImageView is handed to the request built above; the background image
            // is not touched here.
            request.z((ImageView) previewBinding.foregroundImage);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
