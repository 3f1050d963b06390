package E0;

import android.content.Context;

/** The application context as Hilt hands it to the view models (Hilt's ApplicationContextModule): b = the context. */
public final class h0 {
    public final Context b;

    public h0(Context context) {
        this.b = context;
    }
}
