/*
 * Forwards to Kotlin's null-check intrinsics so Java code can run the same checks that
 * Kotlin-compiled code runs.
 */
package checks;

/**
 * Kotlin's null-check intrinsics (kotlin.jvm.internal.Intrinsics) under the name the code uses; each
 * member delegates to the real one.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** checkNotNull */
    public static void checkNotNull(Object object) {
        // Throws a NullPointerException when object is null and does nothing otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    /** checkNotNull with a message */
    public static void checkNotNull(Object object, String message) {
        // Same as the one-argument form, but the exception carries message.
        kotlin.jvm.internal.Intrinsics.checkNotNull(object, message);
    }

    /** checkNotNullParameter */
    public static void checkParameterNotNull(Object value, String paramName) {
        // Throws when value is null, with a message that names paramName.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void checkValueNotNull(Object value, String expression) {
        // Throws when value is null, with a message that names expression.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming propertyName; it never
        // returns.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

}
