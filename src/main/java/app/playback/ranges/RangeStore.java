/*
 * Defines the contract for a store of TimeRange entries queried by playback time: adding ranges,
 * clearing, finding active values, finding the neighbouring boundaries, and pruning ended ranges.
 */
package app.playback.ranges;

import com.google.common.collect.ImmutableList;

import timing.TimeRange;

public interface RangeStore {
    public boolean addRange(TimeRange range, long positionUs);

    public void clear();

    public ImmutableList getActiveRanges(long timeUs);

    public long nextTransition(long timeUs);

    public long previousTransition(long timeUs);

    public void removeEndedBefore(long timeUs);
}
