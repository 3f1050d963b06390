/*
 * Exposes Glide's decode-format option; because it is the same Option object that Downsampler
 * reads, setting it on request options changes how bitmaps are decoded.
 */
package decoding;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

/** Glide's bitmap decode options (Downsampler). */
public final class ImageDecodeOptions {
    private ImageDecodeOptions() {
    }

    /** The pixel format bitmaps are decoded in. */
    public static final Option<DecodeFormat> DECODE_FORMAT = Downsampler.DECODE_FORMAT;
}
