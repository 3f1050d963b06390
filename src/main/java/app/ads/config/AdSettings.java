/*
 * Immutable bundle of one placement's ad settings, such as the value returned by
 * AdSettingsParser.parse, fixed at construction.
 */
package app.ads.config;

import adload.LoadSpec;

import adunit.AdUnitSpec;

public final class AdSettings {
    public final long intervalMs;

    public final AdUnitSpec unitSpec;

    public final LoadSpec loadSpec;

    public final double lowerBound;

    public final double upperBound;

    public final int priority;

    /**
     * No check relates lowerBound to upperBound or rejects a negative intervalMs.
     */
    public AdSettings(long intervalMs, AdUnitSpec unitSpec, LoadSpec loadSpec, double lowerBound, double upperBound, int priority) {
        this.intervalMs = intervalMs;
        this.unitSpec = unitSpec;
        this.loadSpec = loadSpec;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.priority = priority;
    }
}
