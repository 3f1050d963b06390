/*
 * An immutable holder of the given Application, read through its public field.
 */
package holders;

import android.app.Application;

/**
 * Supplier of the singleton component for the Application's component manager: holds the
 * Application the component is built for.
 */
public final class HolderD {
    public final Application application;

    public HolderD(Application application) {
        this.application = application;
    }
}
