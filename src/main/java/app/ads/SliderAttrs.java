/*
 * Holds two static single-entry int arrays, sliderAttrs and zoomAttrs.
 */
package app.ads;

public abstract class SliderAttrs {
    public static final int[] sliderAttrs = {2130969695};
    public static final int[] zoomAttrs = {2130968936};
}
