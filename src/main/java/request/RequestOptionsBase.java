package request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's BaseRequestOptions: the options a load request (com.bumptech.glide.h_2) takes. */
public abstract class RequestOptionsBase {
    /** placeholder(drawable): shown until the image is loaded. */
    public abstract RequestOptionsBase placeholder(Drawable drawable);

    /** diskCacheStrategy(strategy). */
    public abstract RequestOptionsBase cachePolicy(DiskCacheStrategy strategy);
}
