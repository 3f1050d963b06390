/*
 * An immutable cue range whose constructor derives endUs once from the two inputs. It then copies
 * startUs and endUs again into start and end, which the ordering uses.
 */
package timing;

import com.google.common.collect.ImmutableList;

/**
 * A list of cues with the time span they are shown for, all times in microseconds. endUs is
 * startUs + durationUs, or the unset marker (-9223372036854775807L) when either is unset.
 */
public final class TimeRange {
    public final ImmutableList value;
    public final long startUs;
    public final long durationUs;
    public final long endUs;
    /**
     * The sort keys of the range ordering (start ascending, then end descending, which for equal
     * starts is the longer range first): the same values as startUs and endUs.
     */
    public final long start;
    public final long end;

    public TimeRange(ImmutableList value, long startUs, long durationUs) {
        this.value = value;
        this.startUs = startUs;
        this.durationUs = durationUs;
        // Example: startUs 2_000_000 and durationUs 500_000 give endUs 2_500_000. An unset start
        // or duration gives the unset marker, never a sum that includes the marker.
        this.endUs = (startUs == -9223372036854775807L || durationUs == -9223372036854775807L)
                ? -9223372036854775807L : startUs + durationUs;
        this.start = this.startUs;
        this.end = this.endUs;
    }
}
