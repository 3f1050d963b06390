/*
 * A subclass of z8.Intrinsics with a private constructor, adding throwUninitializedProperty, which
 * passes the property name to Kotlin's throwUninitializedPropertyAccessException and so always
 * throws.
 */
package intrinsics;

/**
 * Kotlin's null-check intrinsics under this name too: the members of {@link z8.Intrinsics}, plus
 * the short name the code uses for throwUninitializedPropertyAccessException.
 */
public final class Intrinsics extends z8.Intrinsics {

    private Intrinsics() {
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
