// Stand-in for Firebase's data-transport component registrar (outside host): the transport
// factory it creates sends nothing.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    /** Creates the (inert) transport factory from the component container. */
    public static Object a(Object container) {
        return new TransportRegistrar();
    }
}
