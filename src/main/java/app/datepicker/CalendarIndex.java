/*
 * Holds a count and three int arrays, all supplied by the caller and exposed as public final
 * fields.
 */
package app.datepicker;

public final class CalendarIndex {
    public final int[] starts;
    public final int[] ends;
    public final int count;
    public final int[] values;

    public CalendarIndex(int count, int[] starts, int[] ends, int[] values) {
        this.count = count;
        // The arrays are stored as given, not copied, so anyone holding them sees later changes.
        this.starts = starts;
        this.ends = ends;
        this.values = values;
    }
}
