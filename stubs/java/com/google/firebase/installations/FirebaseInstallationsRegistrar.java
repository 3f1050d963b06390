// Stand-in for Firebase Installations' component registrar (outside host): creates the
// installations stand-in.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /** Creates the installations component from the component container. */
    public static Object a(Object container) {
        return FirebaseInstallations.getInstance();
    }
}
