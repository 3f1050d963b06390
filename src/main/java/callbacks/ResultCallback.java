package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback of any result type (a permission grant as Boolean, an
 * ActivityResult from a started screen): what the upload sheet registers its launchers with.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
}
