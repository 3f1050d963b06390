/*
 * Immutable value object describing one ad request; all nine public final fields are set once by
 * the constructor and are read directly.
 */
package app.ads.config;

import sdk.AdSdk;

public final class AdRequestInfo {
    public final String unitId;

    public final String placementName;

    public final String cachedJson;

    public final String configVersion;

    public final AdSdk sdkName;

    public final String sourceName;

    public final String extras;

    public final String requestTag;

    public final int retryCount;

    /**
     * Arguments are stored exactly as passed, with no checks, so a null or a negative retryCount
     * is kept.
     */
    public AdRequestInfo(String unitId, String placementName, String cachedJson, String configVersion, AdSdk sdkName, String sourceName, String extras, String requestTag, int retryCount) {
        this.unitId = unitId;
        this.placementName = placementName;
        this.cachedJson = cachedJson;
        this.configVersion = configVersion;
        this.sdkName = sdkName;
        this.sourceName = sourceName;
        this.extras = extras;
        this.requestTag = requestTag;
        this.retryCount = retryCount;
    }
}
