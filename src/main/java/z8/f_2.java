/*
 * Makes the static checks of Intrinsics callable as f_2.a(...), f_2.e(...) and so on. Because it
 * is final with a private constructor, it has no instances.
 */
package z8;

/**
 * Kotlin's null-check intrinsics under the minified name the code uses: a = areEqual,
 * b = checkNotNull, d = checkNotNullExpressionValue, e = checkNotNullParameter,
 * h = throwUninitializedPropertyAccessException (all from {@link Intrinsics}).
 */
public final class f_2 extends Intrinsics {

    private f_2() {
    }
}
