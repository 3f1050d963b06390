/*
 * Keeps TimeRange entries in a list ordered by start time and answers time queries against it:
 * which ranges cover a time, and where the nearest boundary lies after or before it. addRange
 * maintains the order by inserting after any entries with an equal or earlier start. The three
 * queries depend on that order to stop scanning at the first range that starts after the queried
 * time. removeEndedBefore prunes finished entries from the front region, and clear empties the
 * list.
 */
package app.playback.ranges;

import checks.ArrayChecks;
import com.google.common.collect.ImmutableList.Builder;
import timing.TimeRange;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.x_2;

import java.util.ArrayList;

public final class ListRangeStore implements RangeStore {
    /**
     * getActiveRanges uses this to order the covering ranges before it pulls out their values.
     */
    public static final x_2 ORDERING =
            x_2.c()
                    .d((com.google.common.base.Function<Object, Long>) range -> ((TimeRange) range).start)
                    .a(x_2.c().e().d((com.google.common.base.Function<Object, Long>) range -> ((TimeRange) range).end));
    /**
     * Kept sorted by startUs. Ranges with equal starts stay in insertion order, because addRange
     * inserts after existing equal starts.
     */
    public final ArrayList ranges = new ArrayList();

    @Override
    public final long nextTransition(long timeUs) {
        // This sentinel means that no boundary has been found yet. It is turned into
        // Long.MIN_VALUE on return.
        long min = -9223372036854775807L;
        for (int i = 0; i < this.ranges.size(); i++) {
            long startUs = ((TimeRange) this.ranges.get(i)).startUs;
            long endUs = ((TimeRange) this.ranges.get(i)).endUs;
            // The list is sorted, so the first range starting after timeUs has the earliest later
            // start and no later entry can beat it. Example: ranges [0,10), [5,20), [30,40) at
            // timeUs 7 give 10, then min(10,20)=10, then min(10,30)=10 and the loop stops, so the
            // result is 10.
            if (timeUs < startUs) {
                min = min == -9223372036854775807L ? startUs : Math.min(min, startUs);
                break;
            }
            if (timeUs < endUs) {
                min =
                        min == -9223372036854775807L
                                ? endUs
                                : Math.min(min, endUs);
            }
        }
        // When there is no boundary after timeUs, for example with an empty list, the result is
        // Long.MIN_VALUE.
        return min == -9223372036854775807L ? Long.MIN_VALUE : min;
    }

    @Override
    public final ImmutableList getActiveRanges(long timeUs) {
        ArrayList arrayList = this.ranges;
        // If the list is empty or timeUs is before the first start, nothing can be active, so the
        // method returns an empty list.
        if (!arrayList.isEmpty() && timeUs >= ((TimeRange) arrayList.get(0)).startUs) {
            ArrayList active = new ArrayList();
            for (int i = 0; i < arrayList.size(); i++) {
                TimeRange range = (TimeRange) arrayList.get(i);
                if (timeUs >= range.startUs && timeUs < range.endUs) {
                    active.add(range);
                }
                // Any later range also starts after timeUs, so the scan ends here.
                if (timeUs < range.startUs) {
                    break;
                }
            }
            // Only the ranges' values are returned, in ORDERING order.
            ImmutableList sorted = ImmutableList.sortedCopyOf(ORDERING, active);
            Builder builder = ImmutableList.builder();
            for (int k = 0; k < sorted.size(); k++) {
                builder.add(((TimeRange) sorted.get(k)).value);
            }
            return builder.build();
        }
        return ImmutableList.of();
    }

    @Override
    public final boolean addRange(TimeRange timeRange, long positionUs) {
        long startUs = timeRange.startUs;
        // A range must have a known start and duration before it is stored.
        ArrayChecks.requireTrue(startUs != -9223372036854775807L);
        ArrayChecks.requireTrue(timeRange.durationUs != -9223372036854775807L);
        // The return value says whether the new range already covers positionUs, using a half-open
        // [start, end) test.
        boolean active = startUs <= positionUs && positionUs < timeRange.endUs;
        ArrayList arrayList = this.ranges;
        // The scan runs from the back to find the last entry whose start is at or before the new
        // one. Example: with starts [0,5,5,9] and a new start of 5, the new range goes in at index
        // 3, after both 5s.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (startUs >= ((TimeRange) arrayList.get(size)).startUs) {
                arrayList.add(size + 1, timeRange);
                return active;
            }
        }
        // A range that starts before every stored range goes to the front.
        arrayList.add(0, timeRange);
        return active;
    }

    @Override
    public final void clear() {
        this.ranges.clear();
    }

    @Override
    public final long previousTransition(long timeUs) {
        ArrayList arrayList = this.ranges;
        if (!arrayList.isEmpty() && timeUs >= ((TimeRange) arrayList.get(0)).startUs) {
            // The first start is the floor, because timeUs is known to be at or after it.
            long result = ((TimeRange) arrayList.get(0)).startUs;
            for (int i = 0; i < arrayList.size(); i++) {
                long startUs = ((TimeRange) arrayList.get(i)).startUs;
                long endUs = ((TimeRange) arrayList.get(i)).endUs;
                // Ended ranges offer their end and started ranges offer their start. Example:
                // ranges [0,10) and [5,20) at timeUs 12 give max(0,10)=10, then max(10,5)=10.
                if (endUs <= timeUs) {
                    result = Math.max(result, endUs);
                } else if (startUs <= timeUs) {
                    result = Math.max(result, startUs);
                } else {
                    return result;
                }
            }
            return result;
        }
        // The sentinel is returned when the list is empty or timeUs comes before every range.
        return -9223372036854775807L;
    }

    @Override
    public final void removeEndedBefore(long timeUs) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.ranges;
            if (i < arrayList.size()) {
                long startUs = ((TimeRange) arrayList.get(i)).startUs;
                // Both comparisons are strict, so a range ending exactly at timeUs is kept.
                if (timeUs > startUs && timeUs > ((TimeRange) arrayList.get(i)).endUs) {
                    arrayList.remove(i);
                    // This offsets the i++ below, because the removal shifted the next entry into
                    // index i.
                    i--;
                } else if (timeUs < startUs) {
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }
}
