/*
 * Turns a byte count into the text shown after a recover label, such as ": 1.5 MB", by picking the
 * largest 1024-based unit not above the count. format(long) does the work. The three callback
 * methods only pass its result to a Kotlin function and differ just in name and callback type.
 */
package utils;

import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Formats a byte count for the recover buttons ("Recover: 1.5 MB"): the text starts with ": " and
 * uses B/KB/MB/GB/TB steps of 1024. Nothing selected (0 bytes) gives exactly ": 0 MB", which the
 * screens compare against. The text is handed to the callback.
 */
public final class SizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    public static String format(long bytes) {
        // Zero and negative counts both give the fixed text, which also keeps the logarithm below
        // away from zero or negative input.
        if (bytes <= 0L) {
            return ": 0 MB";
        }
        // The floor of log base 1024 picks the unit: for 1536 bytes, 3.19 / 3.01 ≈ 1.06 gives unit
        // 1 (KB), and 1536 / 1024 = 1.5 gives ": 1.5 KB".
        int unit = (int) (Math.log10((double) bytes) / Math.log10(1024.0));
        // Counts of 1024^5 bytes or more stay in TB, e.g. "2,048 TB", instead of indexing past the
        // array.
        unit = Math.min(unit, UNITS.length - 1);
        // The pattern shows at most one decimal and groups thousands with the locale's separator,
        // so 1023 bytes reads ": 1,023 B".
        return ": " + new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, unit)) + " " + UNITS[unit];
    }

    public static void formatSize(long bytes, Function1<? super String, Unit> callback) {
        callback.invoke(format(bytes));
    }

    /** The same, under the video screen's name. */
    public static void formatFileSize(long bytes, Function1<? super String, Unit> callback) {
        callback.invoke(format(bytes));
    }

    public static void format(long bytes, Function1<? super String, ?> callback) {
        callback.invoke(format(bytes));
    }
}
