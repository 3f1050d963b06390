// Stand-in for Firebase Crashlytics internals (outside host): b(controller) logs the app-exception
// analytics event at crash time; there is no analytics connector, so it completes at once.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 {
    private a_2() {
    }

    public static Task<Void> b(Object controller) {
        return Tasks.forResult(null);
    }
}
