// Stand-in for the IAB Open Measurement SDK (mediation, outside host): who reports an event.
package com.iab.omid.library.mmadbridge.adsession;

public enum Owner {
    NATIVE,
    JAVASCRIPT,
    NONE
}
