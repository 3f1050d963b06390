// Stand-in for Firebase's transport back end (datatransport cct, outside host): a back end factory
// the registry instantiates by name.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    /**
     * Has no create method, unlike the library's factory.
     */
    public CctBackendFactory() {
    }
}
