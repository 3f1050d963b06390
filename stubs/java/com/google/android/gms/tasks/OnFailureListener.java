// Stand-in for Google Play services Tasks (outside host): told a task's exception when it fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
