/*
 * Two values for the SDK that serves an ad request: ADMOB or HOUSE.
 */
package sdk;

/** The ad SDK that serves one ad request (see app.ads.config.AdRequestInfo#sdkName). */
public enum AdSdk {
    ADMOB,
    HOUSE
}
