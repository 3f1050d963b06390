// Stand-in for the IAB Open Measurement SDK (mediation, outside host): the kinds of creative.
package com.iab.omid.library.mmadbridge.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
