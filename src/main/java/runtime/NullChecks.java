/*
 * Static pass-throughs to Kotlin's Intrinsics, so Java code throws the same exceptions that Kotlin
 * code does.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the names the settings handlers call. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        // Throws NullPointerException on null.
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws, so callers never continue past it.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
