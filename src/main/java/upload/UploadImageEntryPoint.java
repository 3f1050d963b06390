/*
 * Declares only getContext, the single value this entry point exposes.
 */
package upload;

import android.content.Context;

/** Hilt entry point the upload sheet reads the application context from. */
public interface UploadImageEntryPoint {
    Context getContext();
}
