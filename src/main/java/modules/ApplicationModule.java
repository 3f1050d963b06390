/*
 * An immutable holder of the application context and the two values passed with it, exposed as
 * public final fields for the code that builds the singleton component.
 */
package modules;

import android.content.Context;

/**
 * Hilt's application-context module: hands the Application to what the singleton component
 * builds. The flag and the kind are kept as the component manager passes them.
 */
public final class ApplicationModule {
    public final Context applicationContext;
    public final boolean flag;
    public final int kind;

    public ApplicationModule(Context applicationContext, boolean flag, int kind) {
        this.applicationContext = applicationContext;
        this.flag = flag;
        this.kind = kind;
    }
}
