/*
 * An immutable pair of strings for one ad unit, both fixed at construction.
 */
package adunit;

/** One ad unit of a placement's settings: its unit id and the ad format it serves. */
public final class AdUnitSpec {
    public final String unitId;
    public final String format;

    public AdUnitSpec(String unitId, String format) {
        this.unitId = unitId;
        this.format = format;
    }
}
