/*
 * Re-exports Glide's GIF decode-format option, so callers need not refer to GifOptions; the
 * private constructor means the class is never instantiated.
 */
package animation;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

/** Glide's animated (GIF) decode options. */
public final class AnimationDecodeOptions {
    private AnimationDecodeOptions() {
    }

    /** The pixel format GIF frames are decoded in. */
    public static final Option<DecodeFormat> DECODE_FORMAT = GifOptions.DECODE_FORMAT;
}
