package targets;

import com.bumptech.glide.request.target.Target;

/** A Glide target, as the load listeners receive it. */
public interface LoadTarget extends Target<Object> {
}
