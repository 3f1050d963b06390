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

    public TimeRange(ImmutableList value, long startUs, long durationUs) {
        this.value = value;
        this.startUs = startUs;
        this.durationUs = durationUs;
        this.endUs = (startUs == -9223372036854775807L || durationUs == -9223372036854775807L)
                ? -9223372036854775807L : startUs + durationUs;
    }
}
