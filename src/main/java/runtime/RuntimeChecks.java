/*
 * Static forwarders to Kotlin's Intrinsics checks, so Java callers get the same null-parameter
 * failure and null-safe equality as Kotlin code; the class is never instantiated.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter and equality checks under the names the data classes call. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void requireNotNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Null-safe equals. */
    public static boolean valuesEqual(Object first, Object second) {
        // Two nulls are equal, null and non-null never are, otherwise first.equals(second)
        // decides.
        return Intrinsics.areEqual(first, second);
    }
}
